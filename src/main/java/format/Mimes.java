/*
 * Classifies a MIME type by the text before its first slash. A null type or one without a slash
 * yields an empty top level, which counts as unknown and is not an image.
 */
package format;

public final class Mimes {
    /**
     * Track type by top-level type: 1 audio, 2 video, 3 text, 4 image, -1 unknown.
     */
    public static int getTrackType(String mimeType) {
        switch (topLevelType(mimeType)) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                return -1;
        }
    }

    public static boolean isImage(String mimeType) {
        return topLevelType(mimeType).equals("image");
    }

    private static String topLevelType(String mimeType) {
        // For example, "video/avc" gives "video" and track type 2, while "audio" alone gives -1.
        // Matching is case-sensitive, so "Audio/mp4" also gives -1.
        int slash = mimeType == null ? -1 : mimeType.indexOf('/');
        return slash < 0 ? "" : mimeType.substring(0, slash);
    }
}
