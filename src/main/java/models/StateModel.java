package models;

import com.bumptech.glide.g_2;

// The tables of a coding state machine: byte -> class, (state * classFactor + class) -> next state,
// class -> byte length of a char that starts with it. States: 0 start (a char is complete),
// 1 error, 2 itsMe (sure), others inside a char.
public class StateModel {
    public final g_2 classTable;
    public final int classFactor;
    public final g_2 stateTable;
    public final int[] charLengths;
    public final String charsetName;

    public StateModel(g_2 classTable, int classFactor, g_2 stateTable, int[] charLengths, String charsetName) {
        this.classTable = classTable;
        this.classFactor = classFactor;
        this.stateTable = stateTable;
        this.charLengths = charLengths;
        this.charsetName = charsetName;
    }

    // Packs 4-bit entries the way g_2 reads them: eight to an int, lowest bits first.
    protected static int[] pack(int... entries) {
        int[] packed = new int[(entries.length + 7) / 8];
        for (int i = 0; i < entries.length; i++) {
            packed[i >> 3] |= entries[i] << ((i & 7) << 2);
        }
        return packed;
    }
}
