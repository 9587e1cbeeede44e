package state;

import engine.PlayerOwner;

// Watches the player's level; the owner's core is told when it changes.
public class LzDate {
    public final PlayerOwner owner;
    public Object previous;

    public LzDate(PlayerOwner owner, Object initial) {
        this.owner = owner;
        this.previous = initial;
    }
}
