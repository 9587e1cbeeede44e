// Stands in for j$.util.DesugarCollections of Android's core-library desugaring (com.android.tools:desugar_jdk_libs).
package j$.util;

import java.util.Collections;
import java.util.List;

public final class DesugarCollections {
    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }
}
