// Stand-in for Google Mobile Ads' AdRequest (an ad service is not rebuilt): a request asks for nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
