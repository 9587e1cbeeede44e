/*
 * Takes an exception to report; implementations decide what reporting does.
 */
package task;

public interface ErrorReporter {
    void report(Exception e);
}
