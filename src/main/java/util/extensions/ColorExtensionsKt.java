/*
 * Converts between NativeColor's float channels and a packed ARGB int, using FloatToByteScale and
 * ByteClamp one way and ByteToFloatScale the other.
 */
package util.extensions;

import com.scandit.datacapture.core.internal.sdk.common.graphics.NativeColor;

import kotlin.jvm.internal.Intrinsics;

public final class ColorExtensionsKt {
    public static final int toInt(NativeColor nativeColor) {
        Intrinsics.checkNotNullParameter(nativeColor, "$this$toInt");
        // Each channel is scaled by 255, rounded, clamped to 0..255 and shifted: alpha into bits
        // 24-31, red 16-23, green 8-15, blue 0-7; for example a=1, r=1, g=0.5, b=0 gives
        // 0xFFFF8000.
        return ((Number) ByteClamp.INSTANCE.invoke(FloatToByteScale.INSTANCE.invoke(nativeColor.getB()))).intValue() | ((((Number) ByteClamp.INSTANCE.invoke(FloatToByteScale.INSTANCE.invoke(nativeColor.getA()))).intValue() << 24) | (((Number) ByteClamp.INSTANCE.invoke(FloatToByteScale.INSTANCE.invoke(nativeColor.getR()))).intValue() << 16) | (((Number) ByteClamp.INSTANCE.invoke(FloatToByteScale.INSTANCE.invoke(nativeColor.getG()))).intValue() << 8));
    }

    public static final NativeColor toNativeColor(int color) {
        // Unsigned shifts masked with 255 pull out each byte; 0x80FF0000 gives alpha 128/255 and
        // red 1.0.
        float red = ((Number) ByteToFloatScale.INSTANCE.invoke(Integer.valueOf((color >>> 16) & 255))).floatValue();
        float alpha = ((Number) ByteToFloatScale.INSTANCE.invoke(Integer.valueOf((color >>> 24) & 255))).floatValue();
        // The constructor here takes red, green, blue, alpha in that order, so alpha, though
        // computed early, is passed last.
        return new NativeColor(
                red,
                ((Number) ByteToFloatScale.INSTANCE.invoke(Integer.valueOf((color >>> 8) & 255))).floatValue(),
                ((Number) ByteToFloatScale.INSTANCE.invoke(Integer.valueOf(color & 255))).floatValue(),
                alpha
        );
    }
}
