package capability;

public final class Capabilities {
    // Each support value already sits in its own bits, so they are packed by or-ing them.
    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareSupport;
    }
}
