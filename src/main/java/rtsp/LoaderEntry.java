package rtsp;

// One track's load in a stream period; bufferedPosition is how far its samples are queued.
public class LoaderEntry {
    public LoadInfo info;
    public long bufferedPosition;
    public boolean canceled;

    public LoaderEntry(LoadInfo info) {
        this.info = info;
    }

    public void cancel() {
        canceled = true;
    }
}
