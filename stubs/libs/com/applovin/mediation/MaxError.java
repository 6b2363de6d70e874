// Stand-in for the AppLovin MAX SDK's MaxError (not served here): only a type; the stand-in
// ads never fail.
package com.applovin.mediation;

public class MaxError {
}
