/*
 * Receives the result of a menu item.
 */
package unnamed;

public interface ResultConsumer {
    void accept(MenuItemResult result);
}
