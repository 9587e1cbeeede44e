/*
 * Exposes one method that asks for a refresh to be posted.
 */
package track;

public interface TrackIndex {
    void postRefresh();
}
