package collect;

import java.util.ArrayList;

// Values in the order they were added, duplicates kept.
public class ListBuilder extends ArrayList<String> {
    public ListBuilder(int expectedSize) {
        super(expectedSize);
    }
}
