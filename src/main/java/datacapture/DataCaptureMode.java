/*
 * Lets a mode expose its native counterpart and hold the capture context it is attached to.
 */
package datacapture;

import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

public interface DataCaptureMode {

    public NativeDataCaptureMode getNativeMode();

    public DataCaptureContext getContext();

    public void setContext(DataCaptureContext dataCaptureContext);
}
