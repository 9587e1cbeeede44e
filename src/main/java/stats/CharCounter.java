package stats;

import java.util.Arrays;

// Counts the multi-byte chars of UTF-8 text; counts[0] holds those that UTF-8 forbids but its six
// byte classes let through (overlong forms, surrogates, code points past U+10FFFF), counts[1] the rest.
public class CharCounter {
    public int total;
    public int[] counts = new int[2];

    public void reset() {
        this.total = 0;
        Arrays.fill(this.counts, 0);
    }

    // A char begun in an earlier buffer (offset < 0) is counted but not judged: its lead byte is gone.
    public void add(int offset, byte[] buf, int charLen) {
        if (charLen < 2) {
            return;
        }
        this.total++;
        this.counts[offset >= 0 && forbidden(buf[offset] & 0xFF, buf[offset + 1] & 0xFF) ? 0 : 1]++;
    }

    private static boolean forbidden(int lead, int next) {
        return lead == 0xE0 && next < 0xA0 || lead == 0xED && next >= 0xA0
            || lead == 0xF0 && next < 0x90 || lead == 0xF4 && next >= 0x90;
    }
}
