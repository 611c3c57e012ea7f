/* Stand-in for the FaceTec ZoOm SDK (not served by any registry; the real one ships native face-scan code): the
 * outcome of a face-scan session. Without the engine no session runs, so none is made. */
package com.facetec.zoom.sdk;

public final class ZoomSessionResult {

    private ZoomSessionResult() {
    }
}
