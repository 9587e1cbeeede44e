/*
 * One bit cursor is shared by every read and skip, and byte-level calls move it eight bits at a
 * time, so bit and byte reads can be mixed freely.
 */
package bits;

// Reads bits most significant first from a byte array, up to limit bytes.
public class BitReader {
    public final byte[] data;
    public final int limit;
    public int bitPosition;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void skipBits(int n) {
        bitPosition += n;
    }

    /**
     * Shifts in one bit per step: with data {0xA0} and the cursor at 0, readBits(3) gives 0b101 =
     * 5. Reads must stay inside the array, and n above 32 loses the high bits.
     */
    public int readBits(int n) {
        int value = 0;
        for (int i = 0; i < n; i++, bitPosition++) {
            value = value << 1 | data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1;
        }
        return value;
    }

    public int getBytePosition() {
        // Rounds down, so a cursor partway through a byte reports that byte.
        return bitPosition / 8;
    }

    public void skipBytes(int n) {
        bitPosition += n * 8;
    }

    public void readBytes(byte[] dst, int length) {
        for (int i = 0; i < length; i++) {
            dst[i] = (byte) readBits(8);
        }
    }

    public void setBitPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }
}
