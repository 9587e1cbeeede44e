/*
 * Told when a continuously loading source finishes, and given that source.
 */
package period;

public interface ContinueCallback {
    void onSourceFinished(ContinuousLoader source);
}
