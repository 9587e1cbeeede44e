package com.bumptech.glide;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class d {
    // The string value of member key, "" when there is none.
    public static String F(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null ? "" : element.getAsString();
    }
}
