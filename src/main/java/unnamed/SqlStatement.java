/*
 * A compiled statement of the work database, with its bind calls.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A thin wrapper over a compiled SQLiteStatement; each call passes straight through, and callers
 * close it when they are done.
 */
public final class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * The state comes first and the index second, the reverse of the other bind calls; the int is
     * bound as a long.
     */
    public void bindState(int state, int index) {
        statement.bindLong(index, state);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
