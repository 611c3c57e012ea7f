/*
 * Function object that clamps any Number's int value into 0..255; for example 300 gives 255 and -4
 * gives 0.
 */
package util.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteClamp extends Lambda implements Function1 {
    public static final ByteClamp INSTANCE = new ByteClamp();

    public ByteClamp() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // intValue truncates fractions before clamping, so 12.9 gives 12.
        return Math.max(0, Math.min(((Number) value).intValue(), 255));
    }
}
