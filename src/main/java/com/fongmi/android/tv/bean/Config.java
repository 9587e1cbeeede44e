package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

public class Config {
    // The configs the app keeps.
    private static final List<Config> stored = new ArrayList<>();

    public int id;
    public String url;

    /**
     * The stored config of that id with the same URL; the given one is stored under the id when
     * there is none yet.
     */
    public static Config find(Config config, int id) {
        for (Config item : stored) {
            if (item.id == id && item.url.equals(config.url)) {
                return item;
            }
        }
        config.id = id;
        stored.add(config);
        return config;
    }

    public String getUrl() {
        return url;
    }
}
