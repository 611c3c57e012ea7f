/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the status of a
 * capture context: a code and its message. */
package com.scandit.datacapture.core.internal.sdk.common;

public final class NativeContextStatus {

    private final int code;
    private final String message;

    public NativeContextStatus(int code, String message) {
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
