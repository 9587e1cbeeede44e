package drm;

// A request for DRM keys.
public class KeyRequest {
}
