/*
 * Function object that multiplies a float by 255 and rounds to the nearest int; 0.5 gives 128, and
 * out-of-range inputs are not clamped.
 */
package util.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class FloatToByteScale extends Lambda implements Function1 {
    public static final FloatToByteScale INSTANCE = new FloatToByteScale();

    public FloatToByteScale() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A NaN input makes roundToInt throw.
        return MathKt.roundToInt(((Number) value).floatValue() * 255.0f);
    }
}
