package java.nio.file;

import com.bumptech.glide.d;
import com.google.gson.JsonObject;
import com.hierynomus.protocol.transport._u6e2u6e8u6e6u6e0;

import java.io.ByteArrayOutputStream;

import fileseed.FileSeed;

/**
 * Holds a seed value and string helpers of the same kind as
 * app.decoder.StringDecoder, with its own seed and mask constant, plus a
 * guarded call into com.bumptech.glide.d.
 */
public class u6e6u6e8u6e1u6e8 {

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int _ۡۢ۟۠ = -142;

    /**
     * Returns the decoded String from a short-array slice.
     */
    public static String _ۣۢۡ۟(short[] s, int offset, int len, int xorKey) {
        // A negative len, or a slice running past the end of s, throws.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with FileSeed's seed.
     */
    public static int _ۡۢۥۢ() {
        // Only the low 8 bits of the seed change; a seed of 0 returns 162.
        return 0xA2 ^ FileSeed.seed;
    }

    /**
     * Calls d.F with the object as a JsonObject and the key as a String when
     * _u6e2u6e8u6e6u6e0._۟ۦۧ۟ۤ() is negative; otherwise returns null.
     */
    public static String _ۣۧۡ۟(Object jo, Object key) {
        // The casts run only in the negative branch. An argument of the wrong type then throws
        // ClassCastException, while null passes both casts.
        return (_u6e2u6e8u6e6u6e0._۟ۦۧ۟ۤ() < 0) ? d.F((JsonObject) jo, (String) key) : null;
    }

    public static int _۟۟ۨ۟۟(Object k) {
        // A null argument throws NullPointerException.
        return k.hashCode();
    }

    /**
     * Hex-decodes the input and XORs it with a random key. The XOR step
     * writes before the start of the array, so any input that decodes to at
     * least one byte throws; an empty input gives an empty string.
     */
    public static String _۟ۡۤۢۦ(String s) {
        String t1 = "";
        String t2 = "";
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            // Each entry is a decimal number from 0 to 15, so t2 holds 15 to 30 digits and differs
            // on each call.
            t2 = t2 + ((int) (Math.random() * 0xA) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Digits are read in pairs, high digit first, so "4a" gives 4 << 4 | 10 = 74.
            // Odd-length input throws at charAt(i + 1).
            int hi = t1.indexOf(s.charAt(i));
            int lo = t1.indexOf(s.charAt(i + 1));
            baos.write((char) ((hi << 4) | lo));
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = t2.length();

        while (len > 0) {
            data[-1] ^= t2.charAt(-1 % keyLen);
        }

        // i stays at 1 after the first pass, so this loop only ends for
        // arrays of at most one byte.
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }
}
