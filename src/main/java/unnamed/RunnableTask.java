/*
 * A Runnable that runs the work it was built with.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final Runnable work;

    public RunnableTask(Runnable work) {
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
