/*
 * Holds one process-wide mutable static int seed, initially zero.
 */
package channelseedc;

public class ChannelSeedC {
    public static int seed;
}
