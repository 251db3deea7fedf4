/*
 * The value returned by service steps that have no result of their own.
 */
package unnamed;

public enum UnitValue {
    INSTANCE
}
