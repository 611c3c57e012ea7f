/* Stand-in for the FaceTec ZoOm SDK (not served by any registry; the real one ships native face-scan code): the
 * version query. No face-scan engine is here, so the version names none, and a check against a
 * required engine version fails as it should. */
package com.facetec.zoom.sdk;

public final class ZoomSDK {

    private ZoomSDK() {
    }

    public static String version() {
        return "none (no face-scan engine on this platform)";
    }
}
