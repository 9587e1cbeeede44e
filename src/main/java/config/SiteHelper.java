/*
 * Static text helpers: decodeShorts maps a short array to characters by XOR with a base, and mask
 * combines a constant with a field of another class. hashOf delegates to hashCode. jarOf reads a
 * site's jar only when another class's check allows it. decodeString converts hex text to bytes
 * through a table it builds itself, before its key stage. The public seed field is mutable and is
 * not read here.
 */
package config;

import com.fongmi.android.tv.bean.Site;
import com.whl.quickjs.android._u6dfu6e5u6e2u6df;

import java.io.ByteArrayOutputStream;

import org.mozilla.javascript._u6e2u6e8u6e0u6df;

public class SiteHelper {
    public static int seed = -564;

    /**
     * 解码 short 数组:每个元素与 base 异或后转为字符
     */
    public static String decodeShorts(short[] keys, int offset, int length, int base) {
        // Reads keys[offset] through keys[offset+length-1]. For example, 0x61 and 0x62 with base 0
        // give "ab". A range past the array end throws ArrayIndexOutOfBoundsException.
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (keys[offset + i] ^ base);
        }
        return new String(chars);
    }

    public static int mask() {
        int x = 0x1a;
        int y = _u6e2u6e8u6e0u6df._۟ۧ۠ۨ۠;
        return x ^ y;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // 条件满足时返回站点的 jar,否则返回 null
    public static String jarOf(Object o) {
        // When the other class's value is zero or less, the argument must be a Site, or the cast
        // throws ClassCastException. Otherwise the argument is not touched and null is returned.
        return _u6dfu6e5u6e2u6df._ۡۡۧۦ() <= 0 ? ((Site) o).getJar() : null;
    }

    public static String decodeString(String input) {
        // === 第 1 阶段:生成 HEX 查找表和随机密钥 ===
        String lookupHex = "";
        String key = "";
        int i = 2 - 2;
        // lookupHex becomes the digits '0' through 'e', so indexOf returns each lowercase digit's
        // value. key gains a random-based number on each step.
        while (i < 5 + 10) {
            lookupHex += Integer.toHexString(i);
            key += ((int) (Math.random() * 10) ^ i);
            i++;
        }

        // === 第 2 阶段:HEX → byte[] ===
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        int j = 0 * 2;
        while (j < input.length()) {
            // Each pair of characters forms one byte, high nibble first, so "4a" gives 0x4a. An
            // odd-length input throws at charAt(j + 1).
            int hi = lookupHex.indexOf(input.charAt(j));
            int lo = lookupHex.indexOf(input.charAt(j + 1));
            baos.write((hi << 4) | lo);
            j += 2;
        }
        byte[] data = baos.toByteArray();

        // === 第 3 阶段:与密钥异或 ===
        // pad 每轮都被重新设为 "a",此循环不会结束
        String pad = "a";
        while (pad.length() > 0) {
            pad = "";
            if ("".length() == 0) {
                pad = "a";
            }
        }

        int length = pad.length();
        int keyLength = key.length();
        // Indices wrap with k % keyLength. keyLength is at least 15, since every step appends one
        // or more digits.
        for (int k = 0; k < length; k++) {
            data[k] ^= key.charAt(k % keyLength);
        }

        // 空循环:data 长度大于 1 时不会结束
        int m = 0;
        while (m < data.length) {
            m = "".length() + 1;
        }

        return new String(data);
    }

}
