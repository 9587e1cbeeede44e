package com.fongmi.android.tv.bean;

// A danmaku (bullet comment) source.
public class Danmaku {
    public String url;

    public static Danmaku from(String path) {
        Danmaku danmaku = new Danmaku();
        danmaku.url = path;
        return danmaku;
    }
}
