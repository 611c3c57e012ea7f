/*
 * Receives the result of a capture step: either a list of NativeError values or a
 * ContextStatusSnapshot.
 */
package listeners;

import com.scandit.datacapture.core.internal.sdk.common.NativeError;

import java.util.ArrayList;

import scanner.status.ContextStatusSnapshot;

public interface CaptureCallback {
    void onFailure(ArrayList<NativeError> arrayList);

    void onSuccess(ContextStatusSnapshot contextStatusSnapshot);
}
