/* Stand-in for the Scandit Data Capture SDK (not served by any registry): an error reported
 * by the capture engine. */
package com.scandit.datacapture.core.internal.sdk.common;

public final class NativeError {

    private final int code;
    private final String message;

    public NativeError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
