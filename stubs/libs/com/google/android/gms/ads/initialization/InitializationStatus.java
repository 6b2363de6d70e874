// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not served here): only a type
// handed to the completion listener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
