// Stand-in for the Audience Network SDK's AdSettings (not served here): test devices are
// accepted and ignored.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
