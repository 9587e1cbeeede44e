/*
 * Holds one public static int that any code may read or overwrite.
 */
package mask;

public class MaskHolder {
    public static int value;
}
