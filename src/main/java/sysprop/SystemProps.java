package sysprop;

public class SystemProps {
    /**
     * The system property as a long, or defaultValue when it is not set.
     */
    public static long getLong(String name, long defaultValue, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /**
     * defaults is the Kotlin default-argument mask of (name, default, min, max): 4 = min
     * defaulted to 1, 8 = max defaulted to Integer.MAX_VALUE. A bound given by the call itself is
     * 1 for min and the default value for max.
     */
    public static int getInt(int defaultValue, int defaults, String name) {
        return (int) getLong(name, defaultValue, 1, (defaults & 8) != 0 ? Integer.MAX_VALUE : defaultValue);
    }
}
