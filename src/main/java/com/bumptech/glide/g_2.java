package com.bumptech.glide;

// A many-role holder: the RTSP header builder's state (headers holds its header map, made on first use);
// role 6: a packed table of 4-bit entries, eight to an int, lowest bits first.
public class g_2 {
    public Object headers;
    public int[] table;

    public g_2(int role, boolean flag) {
    }

    public g_2(int[] table, int role) {
        this.table = table;
    }

    public int lookup(int index) {
        return this.table[index >> 3] >>> ((index & 7) << 2) & 0xF;
    }
}
