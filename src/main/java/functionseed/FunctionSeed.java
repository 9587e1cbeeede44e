/*
 * A mutable static int seed that a helper XORs with a constant.
 */
package functionseed;

public class FunctionSeed {
    public static int seed;
}
