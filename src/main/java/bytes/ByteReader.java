package bytes;

import java.nio.charset.StandardCharsets;

// Reads big-endian values and NUL-terminated strings from a byte array, up to limit.
public class ByteReader extends util.ByteReader {
    public final int limit;

    public ByteReader(byte[] data, int limit) {
        super(data);
        this.limit = limit;
    }

    // A UTF-8 string and its NUL; null when no NUL ends it before limit.
    public String readString() {
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        if (end == limit) {
            return null;
        }
        String value = readString(StandardCharsets.UTF_8, end - position);
        position++;
        return value;
    }

    public long readLong() {
        return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
    }
}
