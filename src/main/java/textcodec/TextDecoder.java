/*
 * Static text helpers: decodeShorts maps a short array to characters by XOR with a base, and mask
 * combines a constant with a field of another class. hashOf delegates to hashCode. decodeString
 * converts hex text to bytes and XORs each byte with a key that is rebuilt at random on every
 * call. The public seed field is mutable and is not read here.
 */
package textcodec;

import java.io.ByteArrayOutputStream;

import okhttp3.internal.platform._u6e4u6dfu6e6u6df;

public class TextDecoder {
    public static int seed = 456;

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
        int x = 0xfffffdd0;
        int y = _u6e4u6dfu6e6u6df._۟ۢۢۤۢ;
        return x ^ y;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeString(String input) {
        // === 第 1 阶段:生成 HEX 查找表和随机密钥 ===
        String lookupHex = "";
        String key = "";
        int i = 2 - 2;
        // lookupHex becomes the digits '0' through 'e', so indexOf returns each lowercase digit's
        // value. key gains a random-based number on each step, so it differs from call to call.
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

        // === 第 3 阶段:逐字节与密钥循环异或 ===
        int length = data.length;
        int keyLength = key.length();
        int k = 0;
        while (k < length) {
            // The key index wraps, so with keyLength 20, byte 25 uses key character 5. keyLength
            // is at least 15, since every step appends one or more digits.
            data[k] = (byte) (data[k] ^ key.charAt(k % keyLength));
            k++;
        }

        // 空循环:data 长度大于 1 时不会结束
        int m = 0;
        while (m < data.length) {
            m = "".length() + 1;
        }

        return new String(data);
    }
}
