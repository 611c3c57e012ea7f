/*
 * Wraps a native barcode capture as a data capture mode, connecting its callbacks to Java
 * listeners, its success feedback to a Feedback object and its session to a SessionProvider.
 * Construction creates or takes the native capture, installs the default feedback, and registers
 * one adapter with the native side. That adapter's ListenerForwarder passes each scan and session
 * update on to the listeners held in the shared copy-on-write set. The nested factory creates an
 * instance, attaches it to a context when one is given, and supplies focus settings. Enabled state
 * and the native mode are read through the NativeHolder.
 */
package scan.barcode;

import com.scandit.datacapture.barcode.internal.module.capture.NativeBarcodeCapture;
import com.scandit.datacapture.barcode.internal.module.capture.NativeBarcodeCaptureSession;
import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.scandit.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.scandit.datacapture.core.source.FocusGestureStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dk.BarcodeData;

import util.extensions.SoundResourceExtensionsKt;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArraySet;

import com.scandit.datacapture.core.source.FocusSettings;

import kotlin.Unit;

import com.scandit.datacapture.core.common.feedback.Feedback;

import datacapture.DataCaptureContext;
import datacapture.DataCaptureMode;

public final class BarcodeCapture implements DataCaptureMode {

    /**
     * Shared factory instance; captures made through it are also added to their context when one
     * is given.
     */
    public static final BarcodeCaptureFactory Companion = new BarcodeCaptureFactory();
    /**
     * Holds the context this mode is attached to, set only through setContext; both constructors
     * leave it null.
     */
    public DataCaptureContext mode;
    public final NativeHolder nativeHolder;
    /**
     * Records the feedback installed at construction; applySuccessFeedback passes later feedback
     * to the native side without updating this field.
     */
    public Feedback feedback;
    public final SessionProvider sessionProvider;
    /**
     * Copy-on-write so native callbacks can iterate while listeners are added elsewhere; a
     * listener added during a dispatch misses that event, and adding an equal listener twice has
     * no effect.
     */
    public final CopyOnWriteArraySet<BarcodeCaptureListener> listeners;

    public BarcodeCapture(DataCaptureContext dataCaptureContext, BarcodeCaptureSettings barcodeCaptureSettings) {
        // Builds the native capture from the context and settings first; a null context is handed
        // to the native side as null.
        this(createNativeCapture(dataCaptureContext, barcodeCaptureSettings));
    }

    public BarcodeCapture(NativeBarcodeCapture impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        // The holder must exist before the next steps, because applySuccessFeedback and the
        // listener registration both reach the native capture through it.
        this.nativeHolder = new NativeHolder(impl, null, 2, null);
        Feedback defaultFeedback = Feedback.Companion.defaultFeedback();
        applySuccessFeedback(defaultFeedback);
        Unit unit = Unit.INSTANCE;
        this.feedback = defaultFeedback;
        this.listeners = new CopyOnWriteArraySet<>();
        // A single adapter is registered natively here; listeners added later are reached through
        // the forwarder's lookup of this set rather than through new native registrations.
        getNativeCapture().addListenerAsync(new NativeListenerAdapter(new ListenerForwarder(this), this, null, 4, null));
        // The supplier keeps the native capture, so a session is fetched from it whenever the
        // supplier is invoked.
        this.sessionProvider = new SessionProvider(new BarcodeSessionSupplier(impl));
    }

    @Override
    public final DataCaptureContext getContext() {
        return this.mode;
    }

    @Override
    public final void setContext(DataCaptureContext dataCaptureContext) {
        this.mode = dataCaptureContext;
    }

    @Override
    public final NativeDataCaptureMode getNativeMode() {
        return this.nativeHolder.getNativeMode();
    }

    public final NativeBarcodeCapture getNativeCapture() {
        return this.nativeHolder.getNativeCapture();
    }

    public final SessionProvider getSessionProvider() {
        return this.sessionProvider;
    }

    public final boolean isEnabled() {
        return this.nativeHolder.isEnabled();
    }

    /**
     * Enabled state lives in the native holder, not in a field of this object.
     */
    public final void setEnabled(boolean z) {
        this.nativeHolder.setEnabled(z);
    }

    public final void applySuccessFeedback(Feedback feedback2) {
        getNativeCapture().setSuccessFeedback(new SuccessFeedback(feedback2));
    }

    public final void addListener(BarcodeCaptureListener barcodeCaptureListener) {
        Intrinsics.checkNotNullParameter(barcodeCaptureListener, "listener");
        // onObservationStarted fires only when the set actually gained the listener, so re-adding
        // a registered listener sends no second start notice.
        if (this.listeners.add(barcodeCaptureListener)) {
            barcodeCaptureListener.onObservationStarted(this);
        }
    }

    public static final CopyOnWriteArraySet<BarcodeCaptureListener> getListeners(BarcodeCapture barcodeCapture) {
        return barcodeCapture.listeners;
    }

    private static final NativeBarcodeCapture createNativeCapture(DataCaptureContext dataCaptureContext, BarcodeCaptureSettings barcodeCaptureSettings) {
        NativeBarcodeCapture create = NativeBarcodeCapture.create(dataCaptureContext != null ? dataCaptureContext.impl() : null, barcodeCaptureSettings._impl());
        Intrinsics.checkNotNullExpressionValue(create, "NativeBarcodeCapture.cre\u2026impl(), settings._impl())");
        return create;
    }

    // Holds the owner weakly and forwards native callbacks to its registered listeners.
    public static final class ListenerForwarder implements BarcodeCaptureListener {
        /**
         * A weak reference does not keep the capture reachable from the native registration; once
         * the capture is collected, the owner lookups below return null and events are dropped.
         */
        public final WeakReference<BarcodeCapture> ownerRef;

        public ListenerForwarder(BarcodeCapture owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            this.ownerRef = new WeakReference<>(owner);
        }

        @Override
        public final void onBarcodeScanned(BarcodeCapture barcodeCapture, SessionProvider session, BarcodeData data) {
            Intrinsics.checkNotNullParameter(barcodeCapture, "barcodeCapture");
            Intrinsics.checkNotNullParameter(session, "session");
            Intrinsics.checkNotNullParameter(data, "data");
            BarcodeCapture owner = this.ownerRef.get();
            if (owner != null) {
                // Each listener receives the capture passed in by the native side, not the
                // resolved owner.
                Iterable listeners = BarcodeCapture.getListeners(owner);
                if (listeners != null) {
                    for (Object listener : listeners) {
                        ((BarcodeCaptureListener) listener).onBarcodeScanned(barcodeCapture, session, data);
                    }
                }
            }
        }

        @Override
        public final void onObservationStarted(BarcodeCapture barcodeCapture) {
            Intrinsics.checkNotNullParameter(barcodeCapture, "barcodeCapture");
            // Start and stop events are not passed on to registered listeners; addListener sends
            // each new listener its own start notice instead.
            BarcodeCaptureListener.BarcodeCaptureListenerDefaults.onObservationStartedDefault(this, barcodeCapture);
        }

        @Override
        public final void onObservationStopped(BarcodeCapture barcodeCapture) {
            Intrinsics.checkNotNullParameter(barcodeCapture, "barcodeCapture");
            BarcodeCaptureListener.BarcodeCaptureListenerDefaults.onObservationStoppedDefault(this, barcodeCapture);
        }

        @Override
        public final void onSessionUpdated(BarcodeCapture barcodeCapture, SessionProvider session, BarcodeData data) {
            Intrinsics.checkNotNullParameter(barcodeCapture, "barcodeCapture");
            Intrinsics.checkNotNullParameter(session, "session");
            Intrinsics.checkNotNullParameter(data, "data");
            BarcodeCapture owner = this.ownerRef.get();
            if (owner != null) {
                Iterable listeners = BarcodeCapture.getListeners(owner);
                if (listeners != null) {
                    for (Object listener : listeners) {
                        ((BarcodeCaptureListener) listener).onSessionUpdated(barcodeCapture, session, data);
                    }
                }
            }
        }
    }

    /**
     * Adapts a Feedback to the native feedback hooks: emit plays the wrapped feedback, and the
     * load and free hooks manage its sound resource.
     */
    public static final class SuccessFeedback extends NativeFeedback {
        public Feedback feedbackSource;

        public SuccessFeedback(Feedback feedback) {
            this.feedbackSource = feedback;
        }

        @Override
        public final void emit() {
            this.feedbackSource.emit();
        }

        @Override
        public final void onFreeResources() {
            // Frees the sound held by the wrapped feedback; onLoadResources loads it back.
            this.feedbackSource.getSound().release();
        }

        @Override
        public final void onLoadResources() {
            SoundResourceExtensionsKt.load(this.feedbackSource.getSound());
        }
    }


    /**
     * Supplies the native session on demand; each invoke returns whatever session the capture
     * reports at that moment and throws if it is null.
     */
    private static final class BarcodeSessionSupplier extends Lambda implements Function0 {
        private NativeBarcodeCapture capture;

        public BarcodeSessionSupplier(NativeBarcodeCapture capture) {
            super(0);
            this.capture = capture;
        }

        @Override
        public final Object invoke() {
            NativeBarcodeCaptureSession session = this.capture.getSession();
            Intrinsics.checkNotNullExpressionValue(session, "impl.session");
            return session;
        }
    }

    public static final class BarcodeCaptureFactory {

        public BarcodeCaptureFactory() {
        }

        public final BarcodeCapture create(DataCaptureContext dataCaptureContext, BarcodeCaptureSettings settings) {
            Intrinsics.checkNotNullParameter(settings, "settings");
            BarcodeCapture capture = new BarcodeCapture(dataCaptureContext, settings);
            // Only a non-null context gets the mode added; with null the capture is returned
            // unattached.
            if (dataCaptureContext != null) {
                dataCaptureContext.addMode(capture);
            }
            return capture;
        }

        public final FocusSettings createFocusSettings() {
            FocusSettings settings = new FocusSettings();
            // Each call returns fresh settings with the gesture strategy set to
            // MANUAL_UNTIL_CAPTURE and all else at FocusSettings defaults.
            settings.setFocusGestureStrategy(FocusGestureStrategy.MANUAL_UNTIL_CAPTURE);
            return settings;
        }
    }
}
