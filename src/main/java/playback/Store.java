/*
 * An ArrayList of objects whose only addition is a capacity constructor.
 */
package playback;

import java.util.ArrayList;

public class Store extends ArrayList<Object> {
    public Store(int capacity) {
        super(capacity);
    }
}
