/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the sound that a
 * feedback plays. The stand-in holds none, so there is nothing to load or release. */
package com.scandit.datacapture.core.common.feedback;

public final class Sound {

    public void load() {
    }

    public void release() {
    }
}
