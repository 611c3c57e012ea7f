/*
 * Receives a capture callback, then either errors or a ContextStatusSnapshot result, through its
 * three methods.
 */
package listeners;

import com.scandit.datacapture.core.internal.sdk.common.NativeError;

import java.util.ArrayList;

import scanner.status.ContextStatusSnapshot;

public interface ResultListener {
    void onCallbackSet(CaptureCallback captureCallback);

    void onErrors(ArrayList<NativeError> arrayList);

    void onResult(ContextStatusSnapshot contextStatusSnapshot);
}
