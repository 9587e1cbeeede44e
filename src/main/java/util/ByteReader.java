/*
 * Keeps a cursor into a byte array; each read starts at position and advances it by the bytes
 * consumed.
 */
package util;

import java.nio.charset.Charset;

// Reads big-endian values from a byte array.
public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // & 0xFF stops sign extension: bytes 01 02 03 04 read as 0x01020304.
            value = value << 8 | data[position++] & 0xFF;
        }
        return value;
    }

    public String readString(Charset charset, int length) {
        String value = new String(data, position, length, charset);
        position += length;
        return value;
    }

    public void readBytes(int offset, byte[] dst, int length) {
        // An out-of-range copy throws before position moves.
        System.arraycopy(data, position, dst, offset, length);
        position += length;
    }
}
