/*
 * Holds the native settings used to configure a capture context, wrapped in a ProxiedSettings that
 * pairs them with a proxy cache. The no-argument constructor creates fresh native settings and
 * passes them to the wrapping constructor.
 */
package datacapture;

import androidx.annotation.NonNull;

import com.scandit.datacapture.core.internal.sdk.capture.NativeDataCaptureContextSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Settings for configuring an instance of {@link DataCaptureContext}.
 */
public final class DataCaptureContextSettings {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public final ProxiedSettings proxy;

    public DataCaptureContextSettings(@NonNull NativeDataCaptureContextSettings impl) {
        // Passing null with mask 2 makes ProxiedSettings use ProxyCaches.defaultCache() in place
        // of the null cache.
        this.proxy = new ProxiedSettings(impl, null, 2, null);
    }

    public DataCaptureContextSettings() {
        this(NativeDataCaptureContextSettings.create());
    }

    /**
     * Returns the native settings wrapped by this instance.
     */
    @NonNull
    public final NativeDataCaptureContextSettings getNativeSettings() {
        // Returns the same native object that was given to, or created by, the constructor.
        return this.proxy.getNativeSettings();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
