package lifecycle;

public interface Releasable {
    // Frees what the object holds.
    void release();
}
