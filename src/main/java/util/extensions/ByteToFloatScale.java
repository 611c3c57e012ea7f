/*
 * Function object that turns a channel int into a fraction of 255; 255 gives 1.0, 0 gives 0.0 and
 * 51 gives 0.2.
 */
package util.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteToFloatScale extends Lambda implements Function1 {
    public static final ByteToFloatScale INSTANCE = new ByteToFloatScale();

    public ByteToFloatScale() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // No clamping here: 510 would give 2.0.
        return ((Number) value).intValue() / 255.0f;
    }
}
