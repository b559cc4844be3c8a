package com.vivo.mobilead.video;

/** Stand-in for the vivo ad SDK's reward video request params. */
public class VideoAdParams {

    private final String posId;

    private VideoAdParams(String posId) {
        this.posId = posId;
    }

    public static class Builder {

        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(posId);
        }
    }
}
