// Stand-in for the AppLovin MAX SDK's MaxAd (not served here): a plain test ad with no content.
package com.applovin.mediation;

public class MaxAd {
}
