/*
 * Holds a mutable static int seed that another class XORs with a constant.
 */
package fileseed;

public class FileSeed {
    public static int seed;
}
