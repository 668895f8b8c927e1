/*
 * Declares a closeable writer of int64, bytes, double, string and null values at indexes;
 * writeBytes takes its index last.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    void writeInt64(int index, long value);

    void writeBytes(byte[] value, int index);

    void writeDouble(int index, double value);

    void writeString(int index, String value);

    void writeNull(int index);
}
