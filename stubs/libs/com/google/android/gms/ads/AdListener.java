// Stand-in for the Google Mobile Ads SDK's AdListener (not served here): load callbacks; all do
// nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
