/*
 * copyOf makes an unmodifiable snapshot that keeps the set's insertion order; newListBuilder
 * presizes a list for the expected number of values.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionFactory {
    public static Set<Object> copyOf(ItemSet<?> set) {
        return Collections.unmodifiableSet(new LinkedHashSet<Object>(set));
    }

    public static ListBuilder newListBuilder(int expectedSize) {
        return new ListBuilder(expectedSize);
    }
}
