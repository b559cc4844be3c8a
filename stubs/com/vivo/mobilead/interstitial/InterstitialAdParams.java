package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for the vivo ad SDK's interstitial request params. */
public class InterstitialAdParams {

    private final String posId;
    private BackUrlInfo backUrlInfo;

    private InterstitialAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final InterstitialAdParams params;

        public Builder(String posId) {
            params = new InterstitialAdParams(posId);
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
