package models;

import com.bumptech.glide.g_2;

// ISO-2022-JP: 7-bit text whose escape sequences are ESC ( B (ASCII), ESC ( J (JIS X 0201 Roman),
// ESC $ @ (JIS C 6226) and ESC $ B (JIS X 0208). Classes: 0 other 7-bit bytes, 1 ESC, 2 '(', 3 '$',
// 4 'B', 5 'J', 6 '@', 7 bytes 80-FF; 8-15 unused.
public final class EscapeStateModel extends StateModel {
    public static final int[] CLASS_TABLE;
    public static final int[] STATE_TABLE = pack(
        0, 3, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1,  // 0 start
        1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,  // 1 error
        2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2,  // 2 itsMe (no byte leads here)
        1, 1, 4, 5, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,  // 3 after ESC
        1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,  // 4 after ESC (
        1, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1); // 5 after ESC $
    public static final int[] CHAR_LENGTHS = {1, 3, 1, 1, 1, 1, 1, 0};

    static {
        int[] classes = new int[256];
        for (int b = 0; b < 256; b++) {
            classes[b] = b >= 0x80 ? 7 : "\u001b($BJ@".indexOf(b) + 1;
        }
        CLASS_TABLE = pack(classes);
    }

    public EscapeStateModel(g_2 classTable, int classFactor, g_2 stateTable, int[] charLengths, String charsetName) {
        super(classTable, classFactor, stateTable, charLengths, charsetName);
    }
}
