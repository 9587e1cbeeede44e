/*
 * Tests for the charset probers that feed bytes and check the int state that feed and getState
 * return, the confidence, and reset. Strings stand for raw bytes through ISO-8859-1. The
 * single-byte tests use a synthetic letter model, so which pairs are typical is known in advance.
 */
package charset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import langmodel.LanguageModel;
import langmodel.SequenceModel;
import org.junit.Test;

public class ProberJobsTest {
    /**
     * ISO-8859-1 maps each char from U+0000 to U+00FF to exactly one byte, so a test string spells
     * raw bytes; the whole array goes in one call.
     */
    static int feed(prober.Prober p, String bytes) {
        byte[] b = bytes.getBytes(StandardCharsets.ISO_8859_1);
        return p.feed(b.length, b);
    }

    static String utf8(String text) {
        return new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void utf8AcceptsRejectsAndResets() {
        Utf8Prober p = new Utf8Prober();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 20; i++) text.append("привет 日本 ");
        assertEquals(2, feed(p, utf8(text.toString())));
        assertTrue(p.getConfidence() > 0.95F);
        p.reset();
        assertEquals(3, feed(p, "ab\u00c0\u0080"));
        p.reset();
        assertEquals(1, p.getState());
    }

    @Test
    public void utf8CountsSplitCharsOnce() {
        Utf8Prober p = new Utf8Prober();
        // Each UTF-8 byte is fed in its own call, 3 + 4 + 2 = 9 calls, yet total is 3. A char
        // split across calls is therefore counted once, and state stays 1.
        for (char c : utf8("€\uD83D\uDE00é").toCharArray()) feed(p, String.valueOf(c));
        assertEquals(3, p.distAnalyzer.total);
        assertEquals(1, p.getState());
    }

    @Test
    public void utf8DoesNotAcceptForbiddenFormsNorAscii() {
        Utf8Prober p = new Utf8Prober();
        StringBuilder surrogates = new StringBuilder();
        for (int i = 0; i < 120; i++) surrogates.append("\u00ed\u00a0\u0080");
        // 120 copies of a three-byte sequence keep state 1 with confidence exactly 0.01.
        assertEquals(1, feed(p, surrogates.toString()));
        assertEquals(0.01F, p.getConfidence(), 0);
        p.reset();
        assertEquals(1, feed(p, surrogates.toString().replace("\u00ed\u00a0\u0080", "text ")));
    }

    @Test
    public void escapeAcceptsAfterFiveMatches() {
        EscapeProber p = new EscapeProber();
        String[] seqs = {"\u001b$BF|K\\", "\u001b(B Tokyo", "\u001b$@", "\u001b(J", "\u001b$B"};
        for (int i = 0; i < 5; i++) {
            // Only the fifth matching escape sequence moves the state from 1 to 2; matchCount
            // rises by one per feed.
            assertEquals(i < 4 ? 1 : 2, feed(p, seqs[i]));
            assertEquals(i + 1, p.matchCount);
        }
        p.reset();
        assertEquals(3, feed(p, "ok \u001b(@"));
    }

    // Orders: 'a'..'z' 0..25, space 250 (not counted); a letter followed by the next one is typical.
    static <M extends SequenceModel> M model(M m) {
        m.charToOrderMap = new short[256];
        java.util.Arrays.fill(m.charToOrderMap, (short) 250);
        // Flat 64×64 table indexed 64 * previousOrder + nextOrder, so 'a' then 'b' reads cell 1
        // with value 3. No byte maps to order 26, so the cell for 'z' followed by 26 is never
        // read.
        m.precedenceMatrix = new byte[64 * 64];
        for (int c = 0; c < 26; c++) {
            m.charToOrderMap['a' + c] = (short) c;
            m.precedenceMatrix[64 * c + c + 1] = 3;
        }
        m.typicalPositiveRatio = 0.9F;
        m.charsetName = "x-alpha";
        return m;
    }

    static String alphabet(int length, boolean reversed) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) s.append((char) (reversed ? 'z' - i % 26 : 'a' + i % 26));
        return s.toString();
    }

    @Test
    public void singleByteDecidesAfterMoreThan1024Pairs() {
        SingleByteProber p = new SingleByteProber(model(new SequenceModel()));
        // 1025 letters give 1024 pairs, which is not yet enough to decide, so state stays 1. The
        // extra 'a' makes pair 1025, and the state becomes 2.
        assertEquals(1, feed(p, alphabet(1025, false)));
        assertTrue(p.getConfidence() > 0.95F);
        assertEquals(2, feed(p, "a"));
        assertEquals("x-alpha", p.getCharsetName());
        p.reset();
        assertEquals(3, feed(p, alphabet(1026, true)));
    }

    @Test
    public void reversedSingleByteReadsPairsBackwards() {
        NameProber names = new NameProber() {
            public String getCharsetName() {
                return "x-alpha-visual";
            }
        };
        SingleByteProber p = new SingleByteProber(model(new LanguageModel()), true, names);
        assertEquals(2, feed(p, alphabet(2000, true)));
        assertEquals("x-alpha-visual", p.getCharsetName());
    }
}
