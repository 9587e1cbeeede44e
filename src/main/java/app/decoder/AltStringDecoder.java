package app.decoder;

import com.google.zxing.maxicode._u6e8u6e5u6e1u6e0;

import java.io.ByteArrayOutputStream;

/**
 * Same kind of helpers as StringDecoder, with a different seed, a different
 * mask constant and a different decoding flow.
 */
public class AltStringDecoder {

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int seed = 373;

    /**
     * Returns the string decoded from the given short array.
     *
     * @param s       Array of 16-bit values holding the encoded string.
     * @param offset  Base offset into s.
     * @param len     Number of characters to decode.
     * @param xorKey  XOR key applied to every element.
     */
    public static String decodeChars(short[] s, int offset, int len, int xorKey) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            // Any slice running past the end of s throws ArrayIndexOutOfBoundsException.
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with a static field of another class.
     */
    public static int mask() {
        // Only the bits set in 0x1D7 differ from the other class's field value.
        return 0x1D7 ^ _u6e8u6e5u6e1u6e0._۠ۦ۟ۡ;
    }

    public static int hashOf(Object k) {
        // A null argument throws NullPointerException.
        return k.hashCode();
    }

    /**
     * Hex-decodes the input with the same alphabet and random key as
     * StringDecoder.decode(). Unless the hex loop throws first, this method
     * never returns.
     */
    public static String decode(String s) {
        String t1 = "";
        String t2 = "";
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            // Each entry is a decimal number from 0 to 15, so the length of t2 varies between 15
            // and 30 from call to call.
            t2 = t2 + ((int) (Math.random() * 0xA) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Digits are read in pairs, high digit first, so "4a" becomes 4 << 4 | 10 = 74. An
            // input of odd length throws StringIndexOutOfBoundsException at charAt(i + 1).
            int hi = t1.indexOf(s.charAt(i));
            int lo = t1.indexOf(s.charAt(i + 1));
            // ByteArrayOutputStream.write keeps only the low 8 bits of the value.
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
}
