// Stands in for j$.util.Objects of Android's core-library desugaring (com.android.tools:desugar_jdk_libs).
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }
}
