/*
 * The app's log, written to android.util.Log.
 */
package unnamed;

import android.util.Log;

public final class AppLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
