package document;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an XML manifest: every element's url attribute names an entry, and relative URLs resolve
 * against the manifest's own URI.
 */
public class ManifestParser {
    public String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Manifest parse(XmlPullParser parser) throws XmlPullParserException {
        URI base = URI.create(baseUri);
        List<String> urls = new ArrayList<>();
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String url = event == XmlPullParser.START_TAG ? parser.getAttributeValue(null, "url") : null;
                if (url != null) urls.add(base.resolve(url).toString());
            }
        } catch (IOException e) {
            // A failing stream is not a parse failure; it passes on unchecked.
            throw new UncheckedIOException(e);
        }
        return new Manifest(baseUri, urls);
    }
}
