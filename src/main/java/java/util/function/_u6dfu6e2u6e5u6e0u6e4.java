package java.util.function;

import functionseed.FunctionSeed;

import androidx.media._u6e4u6e2u6e8u6df;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Holds a seed value and string helpers of the same kind as
 * app.decoder.StringDecoder, with its own seed and mask constant, plus a
 * guarded List.get(int) wrapper.
 */
public class _u6dfu6e2u6e5u6e0u6e4 {

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int _ۡ۟ۢۧ = 925;

    /**
     * Returns a new String built from the supplied short-array slice,
     * applying XOR with the given key.
     */
    public static String _۟ۤ۟ۧۤ(short[] s, int offset, int len, int xorKey) {
        // A negative len, or a slice running past the end of s, throws.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with FunctionSeed's seed.
     */
    public static int _ۣۤۡ() {
        // 0xFFFFFF5E is -162, so a seed of 0 returns -162; the XOR flips all but a few low bits of
        // the seed.
        return 0xFFFFFF5E ^ FunctionSeed.seed;
    }

    public static int _ۣۧ۟ۨ(Object k) {
        // A null argument throws NullPointerException.
        return k.hashCode();
    }

    /**
     * Hex-decodes the input and XORs it with a random key. Unless the hex
     * loop throws first, this method never returns.
     */
    public static String _۟ۡۤۦ(String s) {
        String t1 = "";
        String t2 = "";
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            // Each entry is i XOR a random 0 to 9, written in decimal; for example 3 ^ 7 = 4
            // appends "4".
            t2 = t2 + ((int) (Math.random() * 0xA) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            int hi = t1.indexOf(s.charAt(i));
            int lo = t1.indexOf(s.charAt(i + 1));
            // Only the low 8 bits reach the stream, so "4a" stores 74.
            baos.write((char) ((hi << 4) | lo));
        }
        byte[] data = baos.toByteArray();
        // lenProbe is set back to "a" on every pass, so this loop never exits.
        String lenProbe = "a";
        while (lenProbe.length() > 0) {
            lenProbe = "";
            if (lenProbe.length() == 0) {
                lenProbe = "a";
            }
        }
        int len = lenProbe.length();
        int keyLen = t2.length();
        for (int i = 0; i < len; i++) {
            data[i] = (byte) (data[i] ^ t2.charAt(i % keyLen));
        }
        // i stays at 1 after the first pass, so this loop only ends for
        // arrays of at most one byte.
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    /**
     * Returns element {@code i} of the list when
     * _u6e4u6e2u6e8u6df._ۧۨۢۧ() is negative; otherwise returns null.
     */
    public static Object _ۧۥۢ۟(Object list, int i) {
        // The raw List cast runs only in the negative branch. There, a non-List throws
        // ClassCastException, and an i outside 0 to size - 1 typically throws
        // IndexOutOfBoundsException.
        return (_u6e4u6e2u6e8u6df._ۧۨۢۧ() < 0) ? ((List) list).get(i) : null;
    }
}
