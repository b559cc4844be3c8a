/*
 * Hosts a rewarded video ad. initAdParams builds the request and calls loadAd, and the listener
 * shows the video as soon as it loads. The activity finishes on failure, close or reward, and
 * AppActivity.isVideoAdShowing is cleared on each of those endings. Failures also call
 * AppActivity.adErrCallback, a verified reward calls AppActivity.videoCall, and the remaining
 * callbacks only log.
 */
package org.cocos2dx.activity;

import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.javascript.AppActivity;

public class RewardVideoActivity extends BaseActivity {


    private static final String TAG = RewardVideoActivity.class.getSimpleName();

    private VivoVideoAd vivoVideoAd;

    private VideoAdParams adParams;

    @Override
    protected int getLayoutRes() {
        return 0;
    }


    @Override
    protected void initAdParams() {
        adParams = new VideoAdParams.Builder("YOUR_VIDEO_POS_ID").build();
        loadAd();
    }

    @Override
    protected void loadAd() {
        vivoVideoAd = new VivoVideoAd(this, adParams, videoAdListener);
        vivoVideoAd.loadAd();
    }

    /**
     * Passes this activity as the host; guarded because the ad exists only after loadAd.
     */
    @Override
    protected void showAd() {
        if (vivoVideoAd != null) {
            vivoVideoAd.showAd(this);
        }
    }

    private VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.d(TAG, "onAdLoad");
            showAd();
        }

        // A load failure and a playback error take the same path: clear the flag, report the
        // error, finish.
        @Override
        public void onAdFailed(String reason) {
            Log.d(TAG, "onAdFailed: " + reason);
            AppActivity.isVideoAdShowing=false;
            AppActivity.adErrCallback();
            RewardVideoActivity.this.finish();
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        // Closing ends the activity without either AppActivity callback, so no reward or error is
        // reported from here.
        @Override
        public void onVideoClose(int i) {
            Log.d(TAG, "onVideoClose");
            AppActivity.isVideoAdShowing = false;
            RewardVideoActivity.this.finish();
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(TAG, "onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String reason) {
            Log.d(TAG, "onVideoError");
            AppActivity.isVideoAdShowing=false;
            AppActivity.adErrCallback();
            RewardVideoActivity.this.finish();
        }

        @Override
        public void onFrequency() {
            Log.d(TAG, "onFrequency");
        }

        // Only logged; unlike onAdFailed it neither clears the flag nor finishes the activity.
        @Override
        public void onNetError(String reason) {
            Log.d(TAG, "onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.d(TAG, "onRequestLimit");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }

        // finish only requests that the activity close, so videoCall still runs in this call after
        // it.
        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            AppActivity.isVideoAdShowing = false;
            RewardVideoActivity.this.finish();

            AppActivity.videoCall();
        }
    };
}
