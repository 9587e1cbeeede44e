/*
 * Holds the player controller given at construction; the reference never changes.
 */
package player;

import controller.PlayerController;

public class DanmakuPlayer {
    public final PlayerController player;

    public DanmakuPlayer(PlayerController player) {
        this.player = player;
    }
}
