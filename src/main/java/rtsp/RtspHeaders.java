/*
 * Snapshots a builder's header map into a read-only map from name to value list, and maps header
 * names case-insensitively onto their canonical spelling.
 */
package rtsp;

import app.compat.MultiTypeHolder;

import collect.ListBuilder;
import collect.MultiMap;

import com.bumptech.glide.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// RTSP headers: each canonical name with its values in the order they were added.
public class RtspHeaders {
    // The RFC 2326 header names, spelled canonically.
    private static final String[] NAMES = {"Accept", "Accept-Encoding", "Accept-Language", "Allow", "Authorization",
            "Bandwidth", "Blocksize", "Cache-Control", "Connection", "Content-Base", "Content-Encoding",
            "Content-Language", "Content-Length", "Content-Location", "Content-Type", "CSeq", "Date", "Expires",
            "Location", "Proxy-Authenticate", "Proxy-Require", "Public", "Range", "RTP-Info", "RTCP-Interval",
            "Scale", "Session", "Speed", "Supported", "Timestamp", "Transport", "User-Agent", "Via",
            "WWW-Authenticate"};

    public final Map<String, List<String>> headers;

    public RtspHeaders(MultiTypeHolder builder) {
        // The builder's target must be a g_2 whose headers slot holds a MultiMap; a null slot
        // gives an empty map.
        MultiMap map = (MultiMap) ((g_2) builder.target).headers;
        Map<String, List<String>> copy = new LinkedHashMap<>();
        if (map != null) {
            for (Map.Entry<String, ListBuilder> entry : map.entrySet()) {
                // Each value list is copied before it is wrapped, so later changes to the builder
                // do not show here, and the LinkedHashMap keeps the order the entries were
                // iterated in.
                copy.put(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
            }
        }
        headers = Collections.unmodifiableMap(copy);
    }

    // Unknown names are returned as given.
    public static String canonicalName(String name) {
        // A linear case-insensitive scan, so "cseq" returns "CSeq"; a null name matches nothing
        // and comes back as null.
        for (String known : NAMES) {
            if (known.equalsIgnoreCase(name)) return known;
        }
        return name;
    }
}
