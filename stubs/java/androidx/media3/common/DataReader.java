// Stand-in for Media3's DataReader (not served here): reads up to length bytes into the buffer.
package androidx.media3.common;

import java.io.IOException;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
