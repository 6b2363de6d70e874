// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served here):
// callbacks of a full-screen ad; all do nothing by default.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
