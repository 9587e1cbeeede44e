/*
 * Standard charset names, ISO-2022-JP and UTF-8, kept as shared constants.
 */
package names;

public class CharsetNames {
    public static final String ESCAPE = "ISO-2022-JP";
    public static final String UTF8 = "UTF-8";
}
