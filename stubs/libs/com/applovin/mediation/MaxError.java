// Stand-in for the AppLovin MAX SDK's MaxError (not served here): only a type; the stand-in
// ads fail only a load for an empty ad unit id.
package com.applovin.mediation;

public class MaxError {
}
