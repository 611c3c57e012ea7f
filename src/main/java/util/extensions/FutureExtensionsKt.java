/*
 * Two andThen overloads register a continuation on a NativeWrappedFuture by wrapping a Runnable or
 * a Boolean callback in a NativeBoolCallable adapter.
 */
package util.extensions;

import com.scandit.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FutureExtensionsKt {
    public static final Unit andThen(NativeWrappedFuture andThen, Runnable runnable) {
        Intrinsics.checkNotNullParameter(andThen, "$this$andThen");
        // A null runnable registers nothing and returns null rather than Unit, so the return value
        // shows whether a continuation was attached.
        if (runnable != null) {
            andThen.then(new RunnableAdapter(runnable));
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final Unit andThen(NativeWrappedFuture andThen, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(andThen, "$this$andThen");
        // Same null rule; the boolean the future delivers reaches the callback unchanged.
        if (callback != null) {
            andThen.then(new BooleanCallbackAdapter(callback));
            return Unit.INSTANCE;
        }
        return null;
    }
}
