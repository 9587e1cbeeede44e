/*
 * A subtitle built from a path string, which becomes its url unchanged.
 */
package com.fongmi.android.tv.bean;

// An external subtitle.
public class Sub {
    public String url;

    public static Sub from(String path) {
        Sub sub = new Sub();
        sub.url = path;
        return sub;
    }
}
