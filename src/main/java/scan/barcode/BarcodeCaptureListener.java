/*
 * Declares the callbacks a barcode capture sends to its listeners: the start and stop of
 * observation, each scan and each session update.
 */
package scan.barcode;

import kotlin.jvm.internal.Intrinsics;

import dk.BarcodeData;

public interface BarcodeCaptureListener {

    void onObservationStarted(BarcodeCapture barcodeCapture);
    void onObservationStopped(BarcodeCapture barcodeCapture);
    void onBarcodeScanned(
            BarcodeCapture barcodeCapture,
            SessionProvider sessionProvider,
            BarcodeData barcodeData
    );

    void onSessionUpdated(
            BarcodeCapture barcodeCapture,
            SessionProvider sessionProvider,
            BarcodeData barcodeData
    );

    /**
     * Shared bodies for the start and stop callbacks; each only rejects a null capture, so a
     * listener that delegates to them ignores those events.
     */
    final class BarcodeCaptureListenerDefaults {

        public static void onObservationStartedDefault(BarcodeCaptureListener baseListener, BarcodeCapture barcodeCapture){
            Intrinsics.checkNotNullParameter(barcodeCapture, "barcodeCapture");
        }
        public static void onObservationStoppedDefault(BarcodeCaptureListener baseListener, BarcodeCapture barcodeCapture){
            Intrinsics.checkNotNullParameter(barcodeCapture, "barcodeCapture");
        }
    }
}
