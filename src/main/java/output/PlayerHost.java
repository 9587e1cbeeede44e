/*
 * Owns one event dispatcher, created with the host and never replaced.
 */
package output;

public class PlayerHost {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
