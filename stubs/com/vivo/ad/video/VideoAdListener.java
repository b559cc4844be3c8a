package com.vivo.ad.video;

/** Stand-in for the vivo ad SDK's reward video callbacks. */
public interface VideoAdListener {

    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playedSeconds);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onFrequency();

    void onNetError(String reason);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
