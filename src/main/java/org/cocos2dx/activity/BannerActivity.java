/*
 * Hosts a bottom banner ad on top of the base activity. initAdParams builds the banner request and
 * calls loadAd. loadAd creates a bottom-aligned container once, replaces any earlier banner with a
 * new one, and keeps the container hidden until the listener's onAdReady calls showAd. The banner,
 * the container and the request params are per-instance state shared by these steps, and onDestroy
 * releases the banner and empties the container.
 */
package org.cocos2dx.activity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

public class BannerActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = BannerActivity.class.getSimpleName();

    /**
     * Current banner; loadAd destroys it before creating its replacement, and onDestroy destroys
     * the last one.
     */
    private VivoBannerAd vivoBannerAd;

    /**
     * Static handle to the latest instance, set before super.initView; it is cleared when that
     * instance is destroyed, and each listener shows its own activity's container.
     */
    private static BannerActivity thisApp;
    private BannerAdParams adParams;

    private FrameLayout flContainer;

    @Override
    protected void initView() {
        thisApp = this;
        super.initView();
        Log.e("BannerActivity","BannerActivity1");
    }

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * The request asks for a banner refresh every 30 seconds. It must be built before loadAd runs,
     * because loadAd reads adParams both when logging it and when creating the banner.
     */
    @Override
    protected void initAdParams() {
        Log.e("BannerActivity","BannerActivity2");
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POS_ID");

        builder.setRefreshIntervalSeconds(30);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的btn_Name"));
        adParams = builder.build();

        loadAd(this);
    }


    public void loadAd(Activity act) {
        int adWidthDP = 300;//dp单位
        int adHeightDP = 50;//dp单位
        int adWidthPX = DisplayUtils.dip2px(act,adWidthDP);//px单位
        int adHeightPX = DisplayUtils.dip2px(act,adHeightDP);//px单位
        Log.e("BannerActivity","BannerActivity5");

        // The container is built only on the first load; later loads reuse it and only swap its
        // content.
        if (flContainer == null) {
            Log.e("BannerActivity","BannerActivity6");

            WindowManager windowManager = (WindowManager)act.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            flContainer = new FrameLayout(act);
            //增加底部导航栏距离
            BrandScreenUtils.isNavBarHide(act);
            int navigationBarHeight = BrandScreenUtils.getNavigationBarHeight(act);

            ViewGroup.LayoutParams flLayoutParams = new ViewGroup.LayoutParams(adWidthPX, adHeightPX);
            flContainer.setLayoutParams(flLayoutParams);
            // Puts the container's top edge one ad height above the screen height plus navigation
            // bar height. For example, with a 1920 px screen, a 120 px bar and an ad height of 150
            // px, Y is 1920 + 120 - 150 = 1890.
            flContainer.setY(screenHeight + navigationBarHeight - adHeightPX);
            act.addContentView(flContainer,flLayoutParams);
        }
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        Log.e("BannerActivity","BannerActivity7");
        Log.e("VivoBannerAd","adParams"+adParams.toString());
        Log.e("BannerActivity","BannerActivity8");
        vivoBannerAd = new VivoBannerAd(act, adParams, adListener);
        // Old views are removed and the container hidden so a stale banner is not shown; it
        // becomes visible again only through showAd once the new banner reports ready.
        flContainer.removeAllViews();
        flContainer.setVisibility(View.GONE);
        View adView = vivoBannerAd.getAdView();

        // With no ad view yet the container stays empty and hidden.
        if (adView != null) {
            flContainer.addView(adView);
        }
    }
    /**
     * Needs loadAd to have created the container first, otherwise flContainer is still null here.
     */
    @Override
    public void showAd(){
        flContainer.setVisibility(View.VISIBLE);
    }


    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed："+vivoAdError.toString());
            showTip("onAdFailed：" + vivoAdError.toString());
        }

        // The only callback that reveals the banner.
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
            showTip("onAdClosed");
        }
    };

    /**
     * thisApp is cleared only while it still points to this instance, so destroying an older
     * instance leaves a newer instance's handle in place.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (thisApp == this) {
            thisApp = null;
        }
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        flContainer.removeAllViews();
    }

}
