/*
 * A Toolbar whose menu is built from a ToolbarMenu, with the icon drawables stored by item key.
 */
package unnamed;

import android.content.Context;
import android.widget.Toolbar;

import java.util.Collections;
import java.util.Map;

public class ToolbarHost extends Toolbar {
    public Map drawables = Collections.emptyMap();
    public boolean isUpdating;
    private ToolbarMenu toolbarMenu;

    public ToolbarHost(Context context, ToolbarMenu toolbarMenu) {
        super(context);
        this.toolbarMenu = toolbarMenu;
        refresh();
    }

    public ToolbarMenu getToolbarMenu() {
        return toolbarMenu;
    }

    public void setToolbarMenu(ToolbarMenu toolbarMenu) {
        this.toolbarMenu = toolbarMenu;
    }

    // Rebuilds the Toolbar's menu from the current ToolbarMenu
    public void refresh() {
        getMenu().clear();
        for (ToolbarMenu.Item item : toolbarMenu.items) {
            getMenu().add(item.title).setIcon(item.icon);
        }
    }
}
