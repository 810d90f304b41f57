// Stand-in for the Google Mobile Ads SDK's ad request: it carries nothing, since no ad loads here.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code that every load reports here: no ad network answers. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Ignores the id, whereas the real builder records it so that device gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
