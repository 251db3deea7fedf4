/*
 * Robolectric tests of writes to the workspec table, each made by a numbered LambdaDispatcher
 * selector on a holder with a row or a call object, passed the SqlDatabase wrapper. Every test
 * object opens its own in-memory SQLite database and closes it after the test, so no rows carry
 * over from one test to the next. Results are read straight from the table with SQL, and the
 * output blob is read back with Java deserialization. Failure cases check the exception type and
 * that the table is still empty afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkDatabaseTest {
    /**
     * A null path makes an in-memory database that is gone once closed.
     */
    private final SqlDatabase db = new SqlDatabase(SQLiteDatabase.create(null));

    @After
    public void close() {
        db.database.close();
    }

    /**
     * Counts workspec rows that match the where clause; null counts every row.
     */
    private long count(String where) {
        return DatabaseUtils.queryNumEntries(db.database, "workspec", where);
    }

    @Test
    public void insertThroughAHolderLands() {
        new LambdaDispatcher(new WorkerHolderC(), 12, new WorkerCallbackC("w1", 2)).invoke(db);
        assertEquals(1, count("id = 'w1' AND state = 2"));
    }

    @Test
    public void setStateReturnsTheChangeCount() {
        // Selector 0 inserts row w1 with state 0, which the tests below then change.
        new LambdaDispatcher(new WorkerHolder(), 0, new WorkSpecHolder("w1", 0)).invoke(db);
        // Selector 14 sets state 3 and returns the number of rows changed: 1 for w1, 0 for an id
        // that has no row.
        assertEquals(1, new LambdaDispatcher(new WorkUpdateCall(3), 14, "w1").invoke(db));
        assertEquals(0, new LambdaDispatcher(new WorkUpdateCall(3), 14, "missing").invoke(db));
        assertEquals(1, count("id = 'w1' AND state = 3"));
    }

    @Test
    public void setOutputStoresDataThatReadsBack() throws Exception {
        new LambdaDispatcher(new WorkerHolder(), 0, new WorkSpecHolder("w1", 0)).invoke(db);
        DataHolder data = new DataHolder(Map.of("points", 12, "name", "trip"));
        new LambdaDispatcher(data, 15, "w1").invoke(db);
        byte[] output;
        try (Cursor cursor = db.database.rawQuery("SELECT output FROM workspec WHERE id = ?", new String[] {"w1"})) {
            cursor.moveToFirst();
            output = cursor.getBlob(0);
        }
        // The stored blob is the data's map in Java serialization, so reading it back gives an
        // equal map.
        assertEquals(data.values, new ObjectInputStream(new ByteArrayInputStream(output)).readObject());
    }

    @Test
    public void wrongPairingOrNoDatabaseFailsBeforeAnyWrite() {
        // A holder paired with a row of the wrong type throws ClassCastException, and a null
        // database throws NullPointerException.
        assertThrows(ClassCastException.class, () -> new LambdaDispatcher(new WorkerHolderB(), 0, new WorkSpecHolder("w1", 0)).invoke(db));
        assertThrows(ClassCastException.class, () -> new LambdaDispatcher(new WorkerHolder(), 0, new WorkerCallback("w1", 0)).invoke(db));
        assertThrows(NullPointerException.class, () -> new LambdaDispatcher(new WorkerHolderF(), 99, new WorkerCallbackF("w1", 0)).invoke(null));
        // The table is still empty, so none of the three calls wrote a row before failing.
        assertEquals(0, count(null));
    }
}
