/*
 * The items of a toolbar menu, each a key, a title and an icon. A menu is never changed: a change
 * builds a new one.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ToolbarMenu {
    public final List<Item> items;

    public ToolbarMenu(List<Item> items) {
        this.items = items;
    }

    public static final class Item {
        public final String key;
        public final String title;
        public final Drawable icon;

        public Item(String key, String title, Drawable icon) {
            this.key = key;
            this.title = title;
            this.icon = icon;
        }
    }

    // The same list when no item with the key needs the icon, else a new list with it set
    public static List<Item> withIcon(List<Item> items, String key, Drawable icon) {
        List<Item> updated = items;
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item.key.equals(key) && item.icon != icon) {
                if (updated == items) {
                    updated = new ArrayList<>(items);
                }
                updated.set(i, new Item(key, item.title, icon));
            }
        }
        return updated;
    }

    public static ToolbarMenu withItems(ToolbarMenu menu, List<Item> items) {
        return new ToolbarMenu(items);
    }
}
