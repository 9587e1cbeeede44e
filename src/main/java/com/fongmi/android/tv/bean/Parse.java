/*
 * A named parse entry whose name is read through a getter.
 */
package com.fongmi.android.tv.bean;

public class Parse {
    public String name;

    public String getName() {
        return name;
    }
}
