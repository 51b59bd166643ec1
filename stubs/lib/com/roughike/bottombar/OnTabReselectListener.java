package com.roughike.bottombar;

/**
 * Stand-in for OnTabReselectListener of the BottomBar library (com.roughike:bottom-bar), which no
 * registry serves: told the id of the selected tab when it is tapped again.
 */
public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
