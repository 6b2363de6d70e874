// Stand-in for Bottomify's OnNavigationItemChangeListener (not served here): told which item
// was tapped.
package com.volcaniccoder.bottomify;

public interface OnNavigationItemChangeListener {

    void onNavigationItemChanged(BottomifyNavigationView.NavigationItem navigationItem);
}
