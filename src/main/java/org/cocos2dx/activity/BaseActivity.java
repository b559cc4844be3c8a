/*
 * Runs on create in a fixed order: setContentView only for a nonzero layout id, then initView,
 * whose default calls initAdParams, so params are built once the views exist. loadAd and onClick
 * do nothing unless a subclass overrides them.
 */
package org.cocos2dx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Common host for the ad screens: builds the optional layout, then the ad params, and shows tips.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
    }

    /**
     * An override that skips super.initView() also skips initAdParams.
     */
    protected void initView() {
        initAdParams();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected void loadAd() {
    }

    protected abstract void showAd();

    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
    }
}
