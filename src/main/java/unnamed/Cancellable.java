/*
 * Something that can be cancelled, with an optional cause.
 */
package unnamed;

public interface Cancellable {
    void cancel(Object cause);
}
