package engine;

// The payload of message 21: the new level (mode 1 is the only kind sent).
public final class VolumeMessage {
    public final int level;

    public VolumeMessage(int level, int mode) {
        this.level = level;
    }
}
