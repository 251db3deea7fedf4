/*
 * Stand-in for react-native-screens' Screen, with its activity state.
 */
package com.swmansion.rnscreens;

import unnamed.ScreenActivityState;

public class Screen {
    public final ScreenActivityState activityState;

    public Screen(ScreenActivityState activityState) {
        this.activityState = activityState;
    }

    public ScreenActivityState getActivityState() {
        return activityState;
    }
}
