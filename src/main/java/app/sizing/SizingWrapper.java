/*
 * Reads the sizing mode and the width-and-height from the native object kept in its
 * SizeImplHolder.
 */
package app.sizing;

import com.scandit.datacapture.core.common.geometry.SizeWithUnit;
import com.scandit.datacapture.core.common.geometry.SizingMode;
import com.scandit.datacapture.core.internal.sdk.common.geometry.NativeSizeWithUnitAndAspect;

import kotlin.jvm.internal.Intrinsics;

public final class SizingWrapper {

    public final SizeImplHolder holder;

    public SizingWrapper(NativeSizeWithUnitAndAspect impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        // A mask of 2 makes the holder ignore the null cache and use the default proxy cache.
        this.holder = new SizeImplHolder(impl, null, 2, null);
    }

    public final SizingMode getSizingMode() {
        SizingMode sizingMode = getImpl().getSizingMode();
        // Throws if the native side returns a null sizing mode; getWidthAndHeight below passes its
        // value through without this check.
        Intrinsics.checkNotNullExpressionValue(sizingMode, "_impl().sizingMode");
        return sizingMode;
    }

    public final SizeWithUnit getWidthAndHeight() {
        return getImpl().getWidthAndHeight();
    }

    public final NativeSizeWithUnitAndAspect getImpl() {
        return this.holder.getImpl();
    }
}
