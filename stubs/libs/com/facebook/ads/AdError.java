// Stand-in for the Audience Network SDK's AdError (not served here): only a type; the
// stand-in ads never fail.
package com.facebook.ads;

public class AdError {
}
