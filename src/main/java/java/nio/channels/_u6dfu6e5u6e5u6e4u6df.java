package java.nio.channels;

import channelseedb.ChannelSeedB;

import java.io.ByteArrayOutputStream;

/**
 * Holds a seed value and string helpers of the same kind as
 * app.decoder.StringDecoder, with its own seed and mask constant.
 */
public class _u6dfu6e5u6e5u6e4u6df {

    /**
     * Returns a new String built from the supplied short-array slice,
     * applying XOR with the given key.
     */
    public static String _ۧۢۥۨ(short[] s, int offset, int len, int xorKey) {
        // A negative len, or a slice running past the end of s, throws.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * Hex-decodes the input and XORs it with a random key. Unless the hex
     * loop throws first, this method never returns.
     */
    public static String _ۣ۟۟ۨ۠(String s) {
        String t1 = "";
        String t2 = "";
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            // Entries range from 0 to 15 in decimal, so t2 holds 15 to 30 digits and differs on
            // each call.
            t2 = t2 + ((int) (Math.random() * 0xA) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Characters are taken in pairs, high digit then low, so "4a" gives 74. Odd-length
            // input throws at charAt(i + 1).
            int hi = t1.indexOf(s.charAt(i));
            int lo = t1.indexOf(s.charAt(i + 1));
            // Only the low 8 bits of the value are stored.
            baos.write((char) ((hi << 4) | lo));
        }
        byte[] data = baos.toByteArray();
        // probe is set back to "a" on every pass, so this loop never exits.
        String probe = "a";
        while (probe.length() > 0) {
            probe = "";
            if (probe.length() == 0) {
                probe = "a";
            }
        }
        int len = probe.length();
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

    public static int _ۡ۠ۦ(Object k) {
        // A null argument throws NullPointerException.
        return k.hashCode();
    }

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int ۦۨۢ۟ = 583;

    /**
     * XORs a fixed constant with ChannelSeedB's seed.
     */
    public static int _ۣ۟ۢ۠ۢ() {
        // 0xFFFFFEF7 is -265, so a seed of 0 returns -265.
        return 0xFFFFFEF7 ^ ChannelSeedB.seed;
    }
}
