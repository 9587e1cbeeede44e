package distribution;

// Share of letters among the multi-byte chars of UTF-8 text: text is mostly letters, other data
// mostly is not.
public class Utf8DistributionAnalyzer {
    public int total;
    public int letters;

    public void reset() {
        this.total = 0;
        this.letters = 0;
    }

    // offset is the char's second-to-last byte; a char begun in an earlier buffer is skipped.
    public void handleChar(int offset, byte[] buf, int charLen) {
        int start = offset + 2 - charLen;
        if (charLen < 2 || start < 0) {
            return;
        }
        int codePoint = buf[start] & (0xFF >> (charLen + 1));
        for (int k = start + 1; k < start + charLen; k++) {
            codePoint = codePoint << 6 | buf[k] & 0x3F;
        }
        this.total++;
        if (Character.isLetter(codePoint)) {
            this.letters++;
        }
    }

    // 0.01 until more than three letters are seen, never above 0.99.
    public float getConfidence() {
        return this.letters > 3 ? Math.min(0.99F, (float) this.letters / this.total) : 0.01F;
    }
}
