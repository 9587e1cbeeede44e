/*
 * Callbacks on a loadable's output, events, completion and failure, each with two millisecond
 * timings. onLoadError decides what comes next by returning a LoadAction such as Loader.RETRY or
 * Loader.DONT_RETRY.
 */
package loading;

import java.io.IOException;

import retry.LoadAction;

public interface LoadCallback {
    void onOutputEvent(Loadable loadable, long elapsedMs, long durationMs, int retryCount);

    void handleEvent(Loadable loadable, long elapsedMs, long durationMs, boolean released);

    void onCompleted(Loadable loadable, long elapsedMs, long durationMs);

    LoadAction onLoadError(Loadable loadable, long elapsedMs, long durationMs, IOException error, int errorCount);
}
