/*
 * Executes provisioning and key requests for a DRM scheme, returning the response bytes.
 */
package drm;

import java.util.UUID;

public interface DrmCallback {
    byte[] readKeyData(ProvisionRequest request);

    byte[] provideRequest(UUID scheme, KeyRequest request);
}
