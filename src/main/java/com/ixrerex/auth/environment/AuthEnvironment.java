/*
 * Holds this module's build version and the exact FaceTec Zoom SDK version it requires, and checks
 * at runtime that the loaded Zoom SDK matches.
 */
package com.ixrerex.auth.environment;

import com.facetec.zoom.sdk.ZoomSDK;
import com.ixrerex.core.exceptions.PlatformNotSupportedException;

public class AuthEnvironment {
    public static final String BUILD_VERSION = "3.6.0";

    // FaceTec Zoom SDK version
    public static final String ZOOM_VERSION = "8.0.11";

    public static void checkDependencies() throws PlatformNotSupportedException {

        // FaceTec Zoom version check
        final String zoomVersion = ZoomSDK.version();
        // The check uses exact string equality, so any other version string, or a null one,
        // throws.
        if (!ZOOM_VERSION.equals(zoomVersion)) {
            throw new PlatformNotSupportedException(
                    String.format("Facetec Zoom version mismatch. Found %s, Required %s", zoomVersion, ZOOM_VERSION)
            );
        }

    }
}
