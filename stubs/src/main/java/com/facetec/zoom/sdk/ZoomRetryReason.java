/* Stand-in for the FaceTec ZoOm SDK (not served by any registry; the real one ships native face-scan code): why the
 * user is asked to scan again. */
package com.facetec.zoom.sdk;

public enum ZoomRetryReason {
    GENERIC,
    FACE_ANGLE,
    BAD_LIGHTING,
    BAD_LIGHTING_FAILURE_TO_ACQUIRE
}
