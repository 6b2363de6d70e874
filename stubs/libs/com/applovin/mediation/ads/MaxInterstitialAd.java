// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd (not served here): a load succeeds at
// once with a plain test ad, save for an empty ad unit id, which has no fill and fails; showAd()
// reports displayed, then hidden; no network.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final MaxAd ad = new MaxAd();
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener == null) {
            return;
        }
        if (adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, new MaxError());
        } else {
            listener.onAdLoaded(ad);
        }
    }

    public void showAd() {
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }
}
