/*
 * Immutable copy of a native context status, taking its message and code once at construction so
 * later reads do not go back to the native object.
 */
package scanner.status;

import com.scandit.datacapture.core.internal.sdk.common.NativeContextStatus;

import kotlin.jvm.internal.Intrinsics;

public final class ContextStatusSnapshot {

    public final String message;
    public final int code;

    public ContextStatusSnapshot(NativeContextStatus status) {
        // Kotlin's checks fail fast if the status or its message is null, so the message field is
        // never null.
        Intrinsics.checkNotNullParameter(status, "status");
        String message = status.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "status.message");
        this.message = message;
        this.code = status.getCode();
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
