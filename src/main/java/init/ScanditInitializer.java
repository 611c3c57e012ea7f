/*
 * Performs the native scanning SDK's one-time setup. The first initialize call stores the
 * application context, loads two native libraries, and then registers a thread factory, data
 * decoding, a filesystem and a default localizer. Any later call returns without doing anything.
 */
package init;

import android.content.Context;

import com.scandit.datacapture.core.internal.module.data.NativeDataDecodingFactory;
import com.scandit.datacapture.core.internal.module.https.d_2;
import com.scandit.internal.sdk.bar.Filesystem;
import com.scandit.internal.sdk.bar.LocalizerHandler;
import com.scandit.internal.sdk.bar.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

import scanning.AppContextHolder;

import scanning.SdkThreadFactory;

import app.scan.locale.ScanditLocalizer;

import resources.IntegerResources;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScanditInitializer {
    public static final ScanditInitializer INSTANCE = new ScanditInitializer();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // compareAndSet lets only one caller past, even under concurrency. The flag is set before
        // the setup runs, so if the setup throws partway it stays true and the setup is not tried
        // again.
        if (initialized.compareAndSet(false, true)) {
            AppContextHolder appContextHolder = AppContextHolder.INSTANCE;
            // The application context, not the caller's context, is stored and handed to the
            // filesystem and localizer, so they do not hold on to a shorter-lived context.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            appContextHolder.setApplicationContext(applicationContext);
            // bar is loaded before sdc-core, and both load before any of the registrations below.
            System.loadLibrary("bar");
            System.loadLibrary("sdc-core");
            // A configuration integer read from app resources sets up the SDK thread factory.
            int integer = context.getResources().getInteger(IntegerResources.threadFactorySetting);
            ThreadFactory.setFactory(new SdkThreadFactory(integer));
            NativeDataDecodingFactory.setDataDecoding(new com.scandit.datacapture.core.internal.module.data.a_2());
            Filesystem.setInstance(new com.scandit.datacapture.core.internal.module.a_2(applicationContext));
            LocalizerHandler.setDefaultLocalizer(new ScanditLocalizer(applicationContext));
            d_2 instance = d_2.a;
            d_2.a();
        }
    }
}
