/*
 * Hosts a full-screen interstitial ad. initAdParams builds the request and calls loadAd, which
 * creates and loads the ad, and the listener shows it once ready. Each failure, click or close
 * clears AppActivity.InterstitialLoading and finishes the activity, so the flag is reset whenever
 * the ad's session ends through one of those callbacks.
 */
package org.cocos2dx.activity;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import org.cocos2dx.javascript.AppActivity;

public class InterstitialAcitvity extends BaseActivity implements View.OnClickListener {


    private static final String TAG = InterstitialAcitvity.class.getSimpleName();

    private VivoInterstitialAd vivoInterstitialAd;

    private InterstitialAdParams adParams;

    @Override
    protected int getLayoutRes() {
        return 0;
    }
    /**
     * The request carries only a back-link setting and goes straight into loadAd.
     */
    @Override
    protected void initAdParams() {
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder("YOUR_INTERSTITIAL_POS_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
        loadAd();
    }
    @Override
    protected void loadAd() {
        vivoInterstitialAd = new VivoInterstitialAd(this, adParams, adListener);
        vivoInterstitialAd.load();
    }
    /**
     * Guarded because the ad object exists only after loadAd.
     */
    @Override
    protected void showAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        // On failure the activity closes without having shown anything; the shared flag is cleared
        // before finishing.
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            AppActivity.InterstitialLoading = false;

            InterstitialAcitvity.this.finish();
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();
        }

        // A click ends the session the same way a close does.
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

            AppActivity.InterstitialLoading = false;
            InterstitialAcitvity.this.finish();
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
            AppActivity.InterstitialLoading = false;
            InterstitialAcitvity.this.finish();
        }
    };
}
