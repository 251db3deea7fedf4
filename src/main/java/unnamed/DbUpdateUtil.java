/*
 * The number of rows the last statement on a work database changed.
 */
package unnamed;

import android.database.DatabaseUtils;

public final class DbUpdateUtil {
    public static int changes(SqlDatabase db) {
        return (int) DatabaseUtils.longForQuery(db.database, "SELECT changes()", null);
    }
}
