package rtsp;

import loading.Loadable;

// Loads the data of one RTSP track over its transport.
public class DataLoadable implements Loadable {
    public TransportInfo transport;

    public DataLoadable(TransportInfo transport) {
        this.transport = transport;
    }
}
