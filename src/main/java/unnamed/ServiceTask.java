/*
 * One step of a service's work, run by invoke.
 */
package unnamed;

public interface ServiceTask {
    Object invoke();
}
