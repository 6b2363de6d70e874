// Stand-in for the AppLovin MAX SDK's MaxNativeAdView (not served here): a plain view that
// reads "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {

    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
    }
}
