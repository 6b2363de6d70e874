// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader (not served here): a load delivers a
// plain test ad and its view at once; no network.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
        }
    }

    public void destroy(MaxAd ad) {
    }
}
