/*
 * Adds a Brush.Companion extension that turns a native brush into a Brush through the
 * NativeBrushConverter singleton.
 */
package util.extensions;

import com.scandit.datacapture.core.internal.sdk.ui.style.NativeBrush;

import kotlin.jvm.internal.Intrinsics;

import ui.converters.NativeBrushConverter;
import ui.style.Brush;

public final class BrushExtensionsKt {
    /**
     * The companion receiver is only null-checked; the result comes entirely from the converter.
     */
    public static final Brush of(Brush.Companion of, NativeBrush nativeBrush) {
        Intrinsics.checkNotNullParameter(of, "$this$of");
        Intrinsics.checkNotNullParameter(nativeBrush, "nativeBrush");
        return NativeBrushConverter.INSTANCE.toBrush(nativeBrush);
    }
}
