/*
 * A task whose run may throw any checked exception to its caller.
 */
package task;

public interface PlayerTask {
    void run() throws Exception;
}
