// Stand-in for the Audience Network SDK's AudienceNetworkAds (not served here): nothing to
// initialize.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
