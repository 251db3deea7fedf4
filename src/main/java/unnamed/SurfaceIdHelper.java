/*
 * The id of the React surface a context belongs to.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class SurfaceIdHelper {
    public static int getSurfaceId(ReactContext context) {
        return context.surfaceId;
    }
}
