package document;

import java.util.List;

// The base URI a manifest was loaded from and the URLs it names, resolved, in document order.
public class Manifest {
    public String baseUri;
    public List<String> urls;

    public Manifest(String baseUri, List<String> urls) {
        this.baseUri = baseUri;
        this.urls = urls;
    }
}
