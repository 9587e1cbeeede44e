/*
 * Static helpers: character decoding from a short array with an XOR key, a hash passthrough, a
 * mask taken from SmbAuthSeeds.seed, and a hex-pair string decoder.
 */
package text.codec;

import com.hierynomus.smbj.auth.SmbAuthSeeds;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int marker = 0x10d;
    
    /**
     * Each char is data[offset + i] XORed with xorKey and narrowed to 16 bits. It requires offset
     * + length to be no more than data.length.
     */
    public static String decodeChars(short[] data, int offset, int length, int xorKey) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(chars);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static int getSeedMask() {
        // XORs the constant 0x1be with the current SmbAuthSeeds.seed on every call.
        return 0x1be ^ SmbAuthSeeds.seed;
    }
    
    public static String decodeString(String data) {
        String charset = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            charset = charset + Integer.toHexString(i);
            // Each key digit is a random number XORed with its position, appended as decimal text.
            keyStr = keyStr + ((int) (Math.random() * 10) ^ i);
        }

        // Never ends: charset is never empty at this point.
        while (charset.length() > 0) {
        }
        
        // Each pair of input characters becomes one byte: the index of the first in charset,
        // shifted left by 4, ORed with the index of the second. An odd length throws at charAt(i +
        // 1).
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            buffer.write((charset.indexOf(data.charAt(i)) << 4) | charset.indexOf(data.charAt(i + 1)));
        }

        byte[] byteData = buffer.toByteArray();
        int byteLength = byteData.length;
        for (int i = 0; i < byteLength; i++) {
            // Byte i is XORed with keyStr character i modulo the key length, so the key repeats
            // across longer inputs.
            byteData[i] ^= keyStr.charAt(i % keyStr.length());
        }

        return new String(byteData);
    }
}
