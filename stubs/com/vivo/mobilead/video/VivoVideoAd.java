package com.vivo.mobilead.video;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.StandIn;

/**
 * Stand-in for the vivo ad SDK's reward video: it loads offline (see StandIn) and plays a dark
 * placeholder in a dialog for VIDEO_LENGTH_MS; played to the end it earns the reward, dismissed
 * earlier it reports the seconds played and no reward.
 */
public class VivoVideoAd {

    public static final long VIDEO_LENGTH_MS = 15000;

    private final Handler handler = StandIn.mainHandler();
    private final Activity activity;
    private final VideoAdListener listener;
    private final Runnable completion = this::complete;
    private boolean completed;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private void complete() {
        completed = true;
        listener.onVideoCompletion();
        listener.onRewardVerify();
    }

    public void loadAd() {
        if (StandIn.online(activity)) {
            handler.post(() -> {
                listener.onAdLoad();
                listener.onVideoCached();
            });
        } else {
            handler.post(() -> listener.onAdFailed(StandIn.NO_NETWORK));
        }
    }

    public void showAd(Activity host) {
        long startedAt = SystemClock.uptimeMillis();
        Dialog dialog = StandIn.dialog(host, StandIn.placeholder(host, 0xFF212121, null));
        dialog.setOnDismissListener(d -> {
            if (completed) {
                handler.post(listener::onVideoCloseAfterComplete);
            } else {
                handler.removeCallbacks(completion);
                int played = (int) ((SystemClock.uptimeMillis() - startedAt) / 1000);
                handler.post(() -> listener.onVideoClose(played));
            }
        });
        dialog.show();
        handler.post(listener::onVideoStart);
        handler.postDelayed(completion, VIDEO_LENGTH_MS);
    }
}
