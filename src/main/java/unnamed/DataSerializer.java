/*
 * Serializes the values of a DataHolder with Java object serialization, which
 * ObjectInputStream reads back into an equal map.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class DataSerializer {
    public static byte[] serialize(DataHolder data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new HashMap<>(data.values));
        }
        return bytes.toByteArray();
    }
}
