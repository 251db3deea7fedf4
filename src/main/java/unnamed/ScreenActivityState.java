/*
 * How active a screen is: inactive, in transition or below the top, or on top.
 */
package unnamed;

public enum ScreenActivityState {
    INACTIVE,
    TRANSITIONING_OR_BELOW_TOP,
    ON_TOP
}
