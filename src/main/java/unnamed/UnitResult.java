/*
 * The value returned by callbacks that have no result of their own.
 */
package unnamed;

public enum UnitResult {
    INSTANCE
}
