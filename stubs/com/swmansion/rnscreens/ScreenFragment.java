/*
 * Stand-in for react-native-screens' ScreenFragment: U() returns its screen.
 */
package com.swmansion.rnscreens;

import unnamed.ScreenNode;

public class ScreenFragment implements ScreenNode {
    public final Screen screen;

    public ScreenFragment(Screen screen) {
        this.screen = screen;
    }

    public Screen U() {
        return screen;
    }
}
