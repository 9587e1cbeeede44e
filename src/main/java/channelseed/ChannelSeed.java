/*
 * Holds one mutable static int seed, zero until something assigns it.
 */
package channelseed;

public class ChannelSeed {
    public static int seed;
}
