package collect;

import java.util.LinkedHashMap;

// Each name with its list of values, names in insertion order.
public class MultiMap extends LinkedHashMap<String, ListBuilder> {
    public static MultiMap create() {
        return new MultiMap();
    }
}
