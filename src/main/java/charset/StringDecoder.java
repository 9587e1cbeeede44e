/*
 * Static helpers that turn short arrays or hex text into strings by XOR, plus a key derived from
 * SeedHolder.value.
 */
package charset;

import seed.SeedHolder;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int offset = -610;

    /**
     * XORs n1 shorts starting at index n with the offset argument, which shadows the static offset
     * field, and truncates each result to a char.
     */
    public static String decodeShorts(short[] shorts, int n, int n1, int offset) {
        char[] chars = new char[n1];

        for(int index = 0; index < n1; ++index) {
            chars[index] = (char)(shorts[n + index] ^ offset);
        }

        return new String(chars);
    }

    public static int xorKey() {
        return 0x2c9 ^ SeedHolder.value;
    }

    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

    public static String decode(String hexText) {
        // Hex alphabet "0".."e" and a key of random digits XORed with the index
        String hexAlphabet = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet = hexAlphabet + Integer.toHexString(i);
            // Each entry is i XOR a random digit from 0 to 9, which gives one or two decimal
            // digits, so the key differs between calls.
            key = key + (i ^ (int) (Math.random() * 10));
        }

        // Reads before the start of the string, so any non-empty input throws
        ByteArrayOutputStream buffer =
                new ByteArrayOutputStream(hexText.length() / 2);
        while (hexText.length() > 0) {
            buffer.write(
                    hexAlphabet.indexOf(hexText.charAt(-2)) << 4
                            | hexAlphabet.indexOf(hexText.charAt(-1)));
        }

        byte[] bytes = buffer.toByteArray();
        int keyLength = key.length();
        for (int i = 0; i < bytes.length; i++) {
            // Key characters are applied cyclically. Empty input writes no bytes and yields an
            // empty string, and new String uses the platform default charset.
            bytes[i] ^= key.charAt(i % keyLength);
        }

        return new String(bytes);
    }
}
