package charset;

// Names the charset for single-byte probers that share one model (e.g. read in either direction);
// the caller that hands it in decides the name.
public abstract class NameProber {
    public abstract String getCharsetName();
}
