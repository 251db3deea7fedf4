/*
 * The screens a screen container lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScreenConfig {
    public final List<ScreenNode> screens = new ArrayList<>();
}
