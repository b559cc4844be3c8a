package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's interstitial: it loads offline (see StandIn) and shows a green
 * placeholder in a dialog over the activity; a click on it is onAdClick, its dismissal onAdClosed.
 */
public class VivoInterstitialAd {

    private final Handler handler = StandIn.mainHandler();
    private final Activity activity;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        if (StandIn.online(activity)) {
            handler.post(listener::onAdReady);
        } else {
            handler.post(() -> listener.onAdFailed(new VivoAdError(StandIn.NO_NETWORK_CODE, StandIn.NO_NETWORK)));
        }
    }

    public void showAd() {
        Dialog dialog = StandIn.dialog(activity,
                StandIn.placeholder(activity, 0xFF43A047, v -> handler.post(listener::onAdClick)));
        dialog.setOnDismissListener(d -> handler.post(listener::onAdClosed));
        dialog.show();
        handler.post(listener::onAdShow);
    }
}
