package langmodel;

// A single-byte charset's language data, handed in by the caller.
public class SequenceModel {
    // byte -> frequency order: below 64 frequent letters, 250 and above not counted
    public short[] charToOrderMap;
    // [previous * 64 + current] -> category 0..3, 3 a typical pair, 0 an unlikely one
    public byte[] precedenceMatrix;
    // usual share of category-3 pairs in real text
    public float typicalPositiveRatio;
    public String charsetName;
}
