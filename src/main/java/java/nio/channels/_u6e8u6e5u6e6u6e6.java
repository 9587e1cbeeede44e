package java.nio.channels;

import java.io.ByteArrayOutputStream;

import channelseedc.ChannelSeedC;

/**
 * Holds a seed value and string helpers of the same kind as
 * app.decoder.StringDecoder, with its own seed and mask constant.
 */
public class _u6e8u6e5u6e6u6e6 {

    /**
     * Returns the decoded String from a short-array slice.
     */
    public static String _۟۠ۢۧۢ(short[] s, int offset, int len, int xorKey) {
        // A negative len, or a slice running past the end of s, throws.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * Returns the object's hash code.
     */
    public static int _ۣ۟ۦ۠ۧ(Object k) {
        // A null argument throws NullPointerException.
        return k.hashCode();
    }

    /**
     * Hex-decodes the input and XORs it with a random key. The decoding loop
     * reads before the start of the string, so any non-empty input throws;
     * an empty input gives an empty string.
     */
    public static String ۥۡۧۨ(String s) {
        String t1 = "";
        String t2 = "";
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            // Entries range from 0 to 15 in decimal, so t2 holds 15 to 30 digits.
            t2 = t2 + ((int) (Math.random() * 0xA) ^ i);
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
            // The key repeats every keyLen bytes.
            data[i] = (byte) (data[i] ^ t2.charAt(i % keyLen));
        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(data);
    }

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int _۠ۤۧ = -833;

    /**
     * XORs a fixed constant with ChannelSeedC's seed.
     */
    public static int _ۨۥ۠ۤ() {
        // 0xFFFFFF33 is -205, so a seed of 0 returns -205.
        return 0xFFFFFF33 ^ ChannelSeedC.seed;
    }
}
