/*
 * Owns one event dispatcher, made with the host; the final field never changes.
 */
package output;

public class VideoHost {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
