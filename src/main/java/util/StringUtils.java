/*
 * Static helpers that XOR short arrays into strings, hex-decode text against a random key, and
 * convert text only when a guard from another class is negative.
 */
package util;

import com.google.zxing.oned._u6dfu6e6u6e7u6dfu6e4;

import java.io.ByteArrayOutputStream;

import mask.MaskHolder;
import text.TextConverter;

public class StringUtils {
    public static int seed = 31;

    /**
     * Each of count shorts from index start is XORed with the seed argument, which shadows the
     * static field, and truncated to a char.
     */
    public static String decodeShorts(short[] shorts, int start, int count, int seed) {
        char[] buf = new char[count];
        for (int i = 0; i < count; i++)
            buf[i] = (char) ((int) shorts[start + i] ^ seed);
        return new String(buf);
    }

    public static String convertOrNull(Object text) {
        // A non-negative guard returns null without casting, so a non-String argument fails only
        // when the guard is negative.
        return _u6dfu6e6u6e7u6dfu6e4._۟ۥۡۢۤ() < 0 ? TextConverter.convert((String) text) : null;
    }

    public static int hashCodeOf(Object parse) {
        return parse.hashCode();
    }

    public static int xorKey() {
        return 0xfffffdcc ^ MaskHolder.value;
    }

    public static String decode(String cipherText) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            // Key digits come from Math.random on each call, so two calls with the same input can
            // XOR against different keys.
            key += i ^ (int) (Math.random() * 10);
        }

        // Reads before the start of the string, so any non-empty input throws
        ByteArrayOutputStream bo = new ByteArrayOutputStream(cipherText.length() / 2);
        while (cipherText.length() > 0) {
            bo.write((hex.indexOf(cipherText.charAt(-2)) << 4) | (hex.indexOf(cipherText.charAt(-1))));
        }

        byte[] bytes = bo.toByteArray();
        // The cast keeps only the low 8 bits of each key character, and the key is applied
        // cyclically over the bytes.
        for (int i = 0, len = bytes.length; i < len; i++) {
            bytes[i] ^= (byte) key.charAt(i % key.length());
        }
        return new String(bytes);
    }
}
