package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

// The loaded data, read as a stream.
public class LoaderInputStream extends FilterInputStream {
    public LoaderInputStream(InputStream in) {
        super(in);
    }
}
