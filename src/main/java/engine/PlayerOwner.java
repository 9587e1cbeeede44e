/*
 * Keeps the player core passed at construction; the reference never changes.
 */
package engine;

public class PlayerOwner {
    public final PlayerCore core;

    public PlayerOwner(PlayerCore core) {
        this.core = core;
    }
}
