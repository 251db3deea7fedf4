/*
 * A new icon drawable for a toolbar menu item.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class IconStateDrawable implements IconState {
    public final Drawable drawable;

    public IconStateDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
