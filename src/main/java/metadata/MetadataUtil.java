/*
 * Static helpers: character decoding from a short array with an XOR key, a flag mask, a hash
 * passthrough, a hex-pair string decoder, and a config lookup gated on MpeghHelper.check.
 */
package metadata;

import androidx.media3.decoder.mpegh.MpeghHelper;

import com.fongmi.android.tv.bean.Config;

import java.io.ByteArrayOutputStream;

import net.engio.mbassy.listener.ListenerFlags;

public class MetadataUtil {

    public static int sentinel = -709;

    /**
     * Each output char is data[offset + i] XORed with xorKey and narrowed to 16 bits. It reads
     * length entries starting at offset, so offset + length must not exceed the array length.
     * Example: 0x41 with key 0x01 gives 0x40.
     */
    public static String decodeChars(short[] data, int offset, int length, int xorKey) {
        char[] characters = new char[length];
        for (int i = 0; i < length; i++) {
            characters[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(characters);
    }

    public static int getFlagMask() {
        return 0xFFFFFF10 ^ ListenerFlags.flags;
    }

    /**
     * A null obj throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }
    
    public static String decodeString(String encoded) {
        String charset = "";
        String keyString = "";

        // Hex digit table and a random key; each key digit is appended as decimal text.
        for (int i = 0; i < 15; i++) {
            charset += Integer.toHexString(i);
            keyString += ((int) (Math.random() * 10) ^ i);
        }

        // Reads the input two characters at a time, looking each one up in charset. The high index
        // is shifted left by 4 and ORed with the low index, so the pair "3a" becomes 0x3a. An odd
        // length throws at charAt(i + 1).
        ByteArrayOutputStream decodedBytes = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            int highNibble = charset.indexOf(encoded.charAt(i));
            int lowNibble = charset.indexOf(encoded.charAt(i + 1));
            decodedBytes.write((highNibble << 4) | lowNibble);
        }

        byte[] byteArray = decodedBytes.toByteArray();
        int byteArrayLength = byteArray.length;
        int keyStringLength = keyString.length();

        // Cycles the key: byte i is XORed with key character i modulo the key length.
        for (int i = 0; i < byteArrayLength; i++) {
            byteArray[i] ^= keyString.charAt(i % keyStringLength);
        }

        // Never ends once there are two or more bytes: x is set back to 1 on every pass.
        int x = 0;
        while (x < byteArray.length) {
            x = "".length() + 1;
        }

        return new String(byteArray);
    }

    public static Config findConfig(Object entity, int compareId) {
        // Returns null unless MpeghHelper.check() is non-negative. Otherwise it returns
        // Config.find on the entity cast to Config.
        return MpeghHelper.check() >= 0 ? Config.find((Config) entity, compareId) : null;
    }
}
