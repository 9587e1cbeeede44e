/*
 * A LinkedHashMap whose constructor exposes accessOrder: true orders entries by last access.
 */
package merge;

import java.util.LinkedHashMap;

public class Sampler extends LinkedHashMap<Object, Object> {
    public Sampler(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
