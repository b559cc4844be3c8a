package com.vivo.mobilead.banner;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.vivo.mobilead.StandIn;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Stand-in for the vivo ad SDK's banner: it requests at once, offline (see StandIn), and shows a
 * blue placeholder; after destroy it sends no more callbacks.
 */
public class VivoBannerAd {

    private final Handler handler = StandIn.mainHandler();
    private final View adView;
    private boolean destroyed;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        adView = StandIn.placeholder(activity, 0xFF1E88E5, v -> post(listener::onAdClick));
        if (StandIn.online(activity)) {
            post(() -> {
                listener.onAdReady();
                listener.onAdShow();
            });
        } else {
            post(() -> listener.onAdFailed(new VivoAdError(StandIn.NO_NETWORK_CODE, StandIn.NO_NETWORK)));
        }
    }

    private void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        destroyed = true;
    }
}
