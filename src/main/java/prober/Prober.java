package prober;

// A charset prober: fed bytes, it tells how likely they are in its charset.
// States: 0 before the first reset, 1 detecting, 2 accepted, 3 rejected.
public abstract class Prober {
    public abstract void reset();

    public abstract float getConfidence();

    public abstract String getCharsetName();

    public abstract int getState();

    public abstract int feed(int length, byte[] buf);
}
