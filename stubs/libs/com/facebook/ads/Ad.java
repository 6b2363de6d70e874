// Stand-in for the Audience Network SDK's Ad (not served here): the type of ad handed to
// listeners.
package com.facebook.ads;

public interface Ad {
}
