package java.nio.channels;

import channelseed.ChannelSeed;

import java.io.ByteArrayOutputStream;

/**
 * Holds a seed value and string helpers of the same kind as
 * app.decoder.StringDecoder, with its own seed and mask constant.
 */
public class _u6dfu6e1u6e7u6e6u6e8 {

    /**
     * This field is public and not final, so any class may reassign it.
     */
    public static int _ۣ۟ۡ۠ۦ = -942;

    public static String _ۣ۟ۨۥ(short[] s, int offset, int len, int xorKey) {
        // A negative len, or a slice running past the end of s, throws.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (s[offset + i] ^ xorKey);
        }
        return new String(result);
    }

    /**
     * XORs a fixed constant with ChannelSeed's seed.
     */
    public static int _۟ۡۤ۟ۥ() {
        // 0xFFFFFD4D is -691, so a seed of 0 returns -691; every bit set in the constant is
        // flipped in the seed.
        return 0xFFFFFD4D ^ ChannelSeed.seed;
    }

    public static int _۟ۥ۟ۤۢ(Object k) {
        // A null argument throws NullPointerException.
        return k.hashCode();
    }

    /**
     * Hex-decodes the input and XORs it with a random key. This method never
     * returns, since the loop right after the alphabets are built never ends.
     */
    public static String _۟ۧۧۦ(String s) {
        String t1 = "";
        String t2 = "";
        for (int i = 0; i < 0xF; i++) {
            t1 = t1 + Integer.toHexString(i);
            t2 = t2 + ((int) (Math.random() * 0xA) ^ i);
        }

        // t1 always holds 15 characters here, so this loop never exits.
        while (t1.length() > 0) {
        }

        // The initial capacity is half the input length, and the stream grows if more bytes are
        // written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            int hi = t1.indexOf(s.charAt(i));
            int lo = t1.indexOf(s.charAt(i + 1));
            baos.write((char) ((hi << 4) | lo));
        }
        byte[] data = baos.toByteArray();
        int len = data.length;
        int keyLen = t2.length();
        for (int i = 0; i < len; i++) {
            // The key index wraps at keyLen, so the random key repeats across longer data.
            data[i] = (byte) (data[i] ^ t2.charAt(i % keyLen));
        }
        return new String(data);
    }
}
