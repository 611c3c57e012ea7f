/*
 * Defines the callbacks that a listener receives over a capture context's life: creation,
 * disposal, a session change, a mode being added or removed, and a status change. The nested
 * ListenerDefaults class gives static bodies that an implementation can delegate to. Each of those
 * bodies only checks its non-null parameters and then returns without doing anything else.
 */
package datacapture;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import scanner.status.ContextStatusSnapshot;
import session.CaptureSession;

/**
 * Protocol defining a type that is able to listen to various events during the lifecycle of a
 * {@link DataCaptureContext}.
 */
public interface DataCaptureContextListener {

    void onContextCreated(@NonNull DataCaptureContext context);

    void onContextDisposed(@NonNull DataCaptureContext context);

    void onSessionChanged(@NonNull DataCaptureContext context, @NonNull CaptureSession session);

    void onModeAdded(@NonNull DataCaptureContext context, @NonNull DataCaptureMode mode);

    void onStatusChanged(@NonNull DataCaptureContext dataCaptureContext, @NonNull ContextStatusSnapshot contextStatus);

    void onModeRemoved(@NonNull DataCaptureContext context, @NonNull DataCaptureMode mode);

    /**
     * Each static method here takes the listener as its first argument and otherwise mirrors the
     * interface method of the same name. A null in a checked parameter throws a
     * NullPointerException that names the parameter; nothing else happens.
     */
    final class ListenerDefaults {
        /**
         * Only the context is checked here, so a null session is accepted and the call returns
         * silently.
         */
        public static void onSessionChanged(@NonNull DataCaptureContextListener listener, @NonNull DataCaptureContext dataCaptureContext, CaptureSession session) {
            Intrinsics.checkNotNullParameter(dataCaptureContext, "dataCaptureContext");
        }

        /**
         * Both the context and the mode are checked, in that order, so a null context is reported
         * first.
         */
        public static void onModeAdded(@NonNull DataCaptureContextListener listener, @NonNull DataCaptureContext dataCaptureContext, @NonNull DataCaptureMode dataCaptureMode) {
            Intrinsics.checkNotNullParameter(dataCaptureContext, "dataCaptureContext");
            Intrinsics.checkNotNullParameter(dataCaptureMode, "dataCaptureMode");
        }

        public static void onModeRemoved(@NonNull DataCaptureContextListener listener, @NonNull DataCaptureContext dataCaptureContext, @NonNull DataCaptureMode dataCaptureMode) {
            Intrinsics.checkNotNullParameter(dataCaptureContext, "dataCaptureContext");
            Intrinsics.checkNotNullParameter(dataCaptureMode, "dataCaptureMode");
        }

        public static void onContextCreated(@NonNull DataCaptureContextListener listener, @NonNull DataCaptureContext dataCaptureContext) {
            Intrinsics.checkNotNullParameter(dataCaptureContext, "dataCaptureContext");
        }

        public static void onContextDisposed(@NonNull DataCaptureContextListener listener, @NonNull DataCaptureContext dataCaptureContext) {
            Intrinsics.checkNotNullParameter(dataCaptureContext, "dataCaptureContext");
        }

        /**
         * Checks the context first and then the status snapshot.
         */
        public static void onStatusChanged(@NonNull DataCaptureContextListener listener,
                                           @NonNull DataCaptureContext dataCaptureContext, @NonNull ContextStatusSnapshot contextStatus) {
            Intrinsics.checkNotNullParameter(dataCaptureContext, "dataCaptureContext");
            Intrinsics.checkNotNullParameter(contextStatus, "contextStatus");
        }
    }
}
