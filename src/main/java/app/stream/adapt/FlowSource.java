/*
 * Flowable typed to emit plain T values while holding an upstream flowable of ApiResult2 values.
 */
package app.stream.adapt;

import api.model.ApiResult2;
import reactive.AbstractFlowable;

public final class FlowSource<T> extends AbstractFlowable<T> {

    public final AbstractFlowable<ApiResult2<T>> source;

    public FlowSource(AbstractFlowable<ApiResult2<T>> source) {
        this.source = source;
    }

}
