/*
 * Base for a publisher that can turn itself into other reactive types. Each conversion wraps this
 * in an operator and passes it through the matching AssemblyHooks call before returning it.
 */
package reactive;

import flowableops.BackpressureErrorOperator;
import flowableops.FlowableFromSource;

import hooks.AssemblyHooks;

import sourceops.IgnoreElementsOperator;
import sourceops.ToObservable2Operator;
import sourceops.ToSingleOperator;

public abstract class AbstractFlowable<T> implements Publisher2<T> {

    public final Completable ignoreElements() {
        return AssemblyHooks.onCompletableAssembly(new IgnoreElementsOperator<T>(this));
    }

    public final Observable2<T> toObservable() {
        return AssemblyHooks.onObservable2Assembly(new ToObservable2Operator<T>(this));
    }

    public final Single<T> toSingle() {
        return AssemblyHooks.onSingleAssembly(new ToSingleOperator<T>(this, (null)));
    }

    public final Flowable<T> onBackpressure(BackpressureStrategy mode) {
        // Every strategy starts from this adapter. MISSING returns it without a hook, while
        // BUFFER, DROP and LATEST are hooked inside the Flowable methods.
        Flowable<T> f = new FlowableFromSource<>(this);
        switch (mode) {
            case MISSING: return f;
            case ERROR: return AssemblyHooks.onFlowableAssembly(new BackpressureErrorOperator<>(f));
            case BUFFER: return f.onBackpressureBuffer();
            case DROP: return f.onBackpressureDrop();
            case LATEST: return f.onBackpressureLatest();
            // This branch is reached by none of the five constants; any other value falls back to
            // an unbounded buffer.
            default: return f.onBackpressureBuffer();
        }
    }
}
