// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served here): only a type; the
// stand-in loads never fail.
package com.google.android.gms.ads;

public class LoadAdError {
}
