// Stand-in for the Audience Network SDK's NativeBannerAdView (not served here): render() gives
// a plain view that reads "Ad".
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type,
                              NativeAdViewAttributes attributes) {
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
