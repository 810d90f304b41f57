// Stand-in for the native-ads TemplateView: a plain view that layouts hold; it never gets an ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * A plain View with no children, whereas the real TemplateView is a FrameLayout that inflates its
 * template layout.
 */
public class TemplateView extends View {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, whereas the real template fills its headline, icon and buttons from it.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
