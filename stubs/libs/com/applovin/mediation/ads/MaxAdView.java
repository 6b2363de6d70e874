// Stand-in for the AppLovin MAX SDK's MaxAdView (not served here): a plain view that reads
// "Ad"; no network.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.TextView;

public class MaxAdView extends TextView {

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        setText("Ad");
    }

    public void loadAd() {
    }
}
