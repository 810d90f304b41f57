// Stand-in for the Google Mobile Ads SDK's native ad options, which no load here uses.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        /**
         * Flag discarded, unlike the SDK's builder.
         */
        public Builder setRequestCustomMuteThisAd(boolean requestCustomMuteThisAd) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
