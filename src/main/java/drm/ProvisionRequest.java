package drm;

// A request to provision a DRM device.
public class ProvisionRequest {
}
