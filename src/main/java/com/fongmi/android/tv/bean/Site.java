/*
 * A site entry carrying the jar it names, read through a getter.
 */
package com.fongmi.android.tv.bean;

public class Site {
    public String jar;

    public String getJar() {
        return jar;
    }
}
