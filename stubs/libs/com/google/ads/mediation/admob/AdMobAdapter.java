// Stand-in for the AdMob mediation adapter (not served here): only a class that network extras
// are keyed by.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
