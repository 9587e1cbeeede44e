/*
 * Holds the player core it was created with, fixed for its lifetime.
 */
package engine;

public class PlayerHolder {
    public final PlayerCore core;

    public PlayerHolder(PlayerCore core) {
        this.core = core;
    }
}
