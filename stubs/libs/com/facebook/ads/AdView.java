// Stand-in for the Audience Network SDK's AdView (not served here): a plain view that reads
// "Ad"; no network.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setText("Ad");
    }

    public void loadAd() {
    }
}
