package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in for the vivo ad SDK's banner request params. */
public class BannerAdParams {

    private final String posId;
    private int refreshIntervalSeconds;
    private BackUrlInfo backUrlInfo;

    private BannerAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final BannerAdParams params;

        public Builder(String posId) {
            params = new BannerAdParams(posId);
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
