// Stand-in for the Google Mobile Ads SDK's NativeAd (not served here): a plain test ad with no
// content.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
