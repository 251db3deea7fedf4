/*
 * Fails for a property that is used before it was set, naming the property.
 */
package unnamed;

public final class PropertyChecks {
    public static void fail(String name) {
        throw new IllegalStateException("Property " + name + " has not been set");
    }
}
