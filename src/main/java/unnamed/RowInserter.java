/*
 * Inserts a WorkRow into the workspec table; the delegate of every worker holder.
 */
package unnamed;

public final class RowInserter {
    public void insert(SqlDatabase db, WorkRow row) {
        SqlStatement statement = db.compileStatement("INSERT INTO workspec (id, state) VALUES (?, ?)");
        try {
            statement.bindString(1, row.id);
            statement.bindState(row.state, 2);
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
