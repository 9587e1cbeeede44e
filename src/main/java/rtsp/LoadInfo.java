/*
 * Wraps the loadable being loaded; the public field may be replaced later.
 */
package rtsp;

import loading.Loadable;

public class LoadInfo {
    public Loadable loadable;

    public LoadInfo(Loadable loadable) {
        this.loadable = loadable;
    }
}
