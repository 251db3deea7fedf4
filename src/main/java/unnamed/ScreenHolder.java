/*
 * A screen container with its active screen.
 */
package unnamed;

public final class ScreenHolder {
    public ScreenNode activeScreen;
}
