package media;

public final class StringUtil {
    // Drops the NUL padding at either end.
    public static String trimNulls(String value) {
        return value.replaceAll("^\0+|\0+$", "");
    }
}
