/*
 * Holds the player controller given at construction, in a final field.
 */
package player;

import controller.PlayerController;

public class SubPlayer {
    public final PlayerController player;

    public SubPlayer(PlayerController player) {
        this.player = player;
    }
}
