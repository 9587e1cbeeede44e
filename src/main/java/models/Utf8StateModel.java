package models;

import com.bumptech.glide.g_2;

// UTF-8: classes 0 ASCII 00-7F, 1 continuation 80-BF, 2 lead of two bytes C2-DF, 3 of three E0-EF,
// 4 of four F0-F4, 5 never in UTF-8 (C0, C1, F5-FF).
public final class Utf8StateModel extends StateModel {
    public static final int[] CLASS_TABLE;
    public static final int[] STATE_TABLE = pack(
        0, 1, 3, 4, 5, 1,  // 0 start
        1, 1, 1, 1, 1, 1,  // 1 error
        2, 2, 2, 2, 2, 2,  // 2 itsMe (no byte leads here)
        1, 0, 1, 1, 1, 1,  // 3 one continuation byte to come
        1, 3, 1, 1, 1, 1,  // 4 two to come
        1, 4, 1, 1, 1, 1); // 5 three to come
    public static final int[] CHAR_LENGTHS = {1, 0, 2, 3, 4, 0};

    static {
        int[] classes = new int[256];
        for (int b = 0; b < 256; b++) {
            classes[b] = b < 0x80 ? 0 : b < 0xC0 ? 1 : b < 0xC2 ? 5 : b < 0xE0 ? 2 : b < 0xF0 ? 3 : b < 0xF5 ? 4 : 5;
        }
        CLASS_TABLE = pack(classes);
    }

    public Utf8StateModel(g_2 classTable, int classFactor, g_2 stateTable, int[] charLengths, String charsetName) {
        super(classTable, classFactor, stateTable, charLengths, charsetName);
    }
}
