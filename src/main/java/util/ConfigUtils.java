/*
 * Static helpers that XOR short arrays into strings and hex-decode text against a per-call random
 * key. Others run getters or release on untyped objects only when a guard value from another class
 * passes its check. Each getter casts its argument, so the cast and any ClassCastException happen
 * only when the guard lets the call through.
 */
package util;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Parse;
import com.hierynomus.smbj.common._u6dfu6e0u6e1u6dfu6e7;

import charset.StringDecoder;

import java.io.ByteArrayOutputStream;

import lifecycle.Releasable;

import okhttp3.internal.platform._u6dfu6e6u6e4u6e2u6e2;

import org.fourthline.cling.support.shared.log.impl._u6e1u6e4u6e7u6e7;

public class ConfigUtils {
    public static int offset = -654;

    /**
     * Works like StringDecoder.decodeShorts: the offset parameter, not the static field, is the
     * XOR value.
     */
    public static String decodeShorts(short[] shorts, int n, int n1, int offset) {
        char[] chars = new char[n1];

        for(int index = 0; index < n1; ++index) {
            chars[index] = (char)(shorts[n + index] ^ offset);
        }

        return new String(chars);
    }

    public static String getNameOrNull(Object object) {
        // When the guard is positive the cast is skipped and null comes back for any argument.
        return _u6e1u6e4u6e7u6e7._۟ۦۣۢۨ() <= 0 ? ((Parse)object).getName() : null;
    }

    public static int xorKey() {
        return 78 ^ _u6dfu6e6u6e4u6e2u6e2._۟ۥۤۧ;
    }

    public static String getUrlOrNull(Object object) {
        // The guard is the sign of StringDecoder.xorKey, so it depends on SeedHolder.value.
        return StringDecoder.xorKey() >= 0 ? ((Config)object).getUrl() : null;
    }

    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

    public static void release(Object object) {
        // With a negative guard result the object is left untouched.
        if (_u6dfu6e0u6e1u6dfu6e7._۟ۤۧ() >= 0)
            ((Releasable)object).release();
    }

    public static String decode(String cipherText) {
        String hex = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream bo = new ByteArrayOutputStream(cipherText.length() / 2);
        // Each pair of characters becomes one byte, high digit first. An odd-length input throws
        // at charAt(i + 1), and a character outside "0".."e" contributes -1 from indexOf.
        for (int i = 0; i < cipherText.length(); i += 2) {
            bo.write((hex.indexOf(cipherText.charAt(i)) << 4) | (hex.indexOf(cipherText.charAt(i + 1))));
        }

        byte[] bytes = bo.toByteArray();
        // Never terminates: content is always set back to "a"
        String content = "a";
        while (content.length() > 0) {
            content = "";
            if ("".length() == 0) {
                content = "a";
            }
        }
        for (int i = 0, len = content.length(); i < len; i++) {
            bytes[i] ^= (byte) key.charAt(i % key.length());
        }

        for (int i = "".length(); i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }
}
