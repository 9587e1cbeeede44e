/*
 * Holds a single mutable static int seed shared across the process.
 */
package channelseedb;

public class ChannelSeedB {
    public static int seed;
}
