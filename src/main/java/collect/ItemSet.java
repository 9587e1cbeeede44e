package collect;

import java.util.LinkedHashSet;

// A set that keeps its items in insertion order.
public class ItemSet<E> extends LinkedHashSet<E> {
}
