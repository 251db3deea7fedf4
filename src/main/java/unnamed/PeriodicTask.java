/*
 * Runs a piece of work now and then every interval on the main thread, until stop.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class PeriodicTask implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long intervalMillis;
    public final Runnable work;

    public PeriodicTask(long intervalMillis, Runnable work) {
        this.intervalMillis = intervalMillis;
        this.work = work;
        handler.post(this);
    }

    @Override
    public void run() {
        work.run();
        handler.postDelayed(this, intervalMillis);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }
}
