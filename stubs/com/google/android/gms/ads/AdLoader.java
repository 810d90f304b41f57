// Stand-in for the Google Mobile Ads SDK's native ad loader: every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private AdListener adListener;

    public void loadAd(AdRequest adRequest) {
        // The failure is reported at once, inside loadAd, whereas the real loader sends its
        // request and reports later; with no listener, nothing happens at all.
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        /**
         * Context and ad unit id are ignored, while the real builder uses them for every request.
         */
        public Builder(Context context, String adUnitId) {
        }

        /**
         * The native-ad listener is dropped, so it is never called; the real loader calls it with
         * each ad that loads.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adLoader.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, unlike the real builder, which applies them to the loaded
         * ad.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
