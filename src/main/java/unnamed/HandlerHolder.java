/*
 * Holds the handler of the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
}
