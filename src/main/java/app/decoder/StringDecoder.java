package app.decoder;

import com.whl.quickjs.wrapper._u6dfu6e7u6e2u6e7u6e2;

import java.io.ByteArrayOutputStream;

/**
 * Holds a seed value and two string helpers: one XORs a slice of a short
 * array with a key, the other hex-decodes a string and XORs the bytes with
 * a randomly built key.
 */
public class StringDecoder {

    /**
     * XORs {@code len} values of {@code s}, starting at {@code offset}, with
     * {@code xorKey} and returns them as a string.
     */
    public static String decodeChars(short[] s, int offset, int len, int xorKey) {
        // A negative len throws NegativeArraySizeException, a slice running past the array end
        // throws ArrayIndexOutOfBoundsException, and a len of 0 gives "".
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // The XOR happens before the char cast keeps the low 16 bits, so 0x61 with key 0x03
            // gives 0x62.
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int seed = 760;

    /**
     * XORs a fixed constant with a static field of another class.
     */
    public static int mask() {
        return 0x263 ^ _u6dfu6e7u6e2u6e7u6e2._ۣۣۢۤ;
    }

    /**
     * Builds a hex-digit alphabet {@code t1} and a key {@code t2} of random
     * decimal digits, then hex-decodes the input and XORs it with the key.
     * The decoding loop reads before the start of the string, so any
     * non-empty input throws; an empty input gives an empty string.
     */
    public static String decode(String s) {
        String t1 = "";
        String t2 = "";
        // The bound 0xF stops at 14, so t1 ends up with 15 lowercase hex digits.
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            // Each step appends i XOR a random 0 to 9 in decimal; 5 ^ 9 = 12 appends "12", so t2
            // holds 15 to 30 digits and changes on every call.
            t2 = t2 + (i ^ (int) (Math.random() * 0xA));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        while (s.length() > 0) {
            int hi = t1.indexOf(s.charAt(-2));
            int lo = t1.indexOf(s.charAt(-1));
            baos.write((char) ((hi << 4) | lo));
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = t2.length();
        for (int i = 0; i < len; i++) {
            data[i] = (byte) (data[i] ^ t2.charAt(i % keyLen));
        }
        return new String(data);
    }

    /**
     * Returns the object's hash code.
     */
    public static int hashOf(Object k) {
        return k.hashCode();
    }
}
