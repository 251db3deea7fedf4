/*
 * The result of a toolbar menu item, handed to a ResultConsumer.
 */
package unnamed;

public final class MenuItemResult {
}
