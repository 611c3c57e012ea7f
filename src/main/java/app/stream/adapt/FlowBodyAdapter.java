/*
 * Flowable typed to emit EmptyBody elements, holding a reference to an upstream flowable of
 * ApiResult2 values.
 */
package app.stream.adapt;

import api.model.ApiResult2;
import reactive.AbstractFlowable;

public final class FlowBodyAdapter<T> extends AbstractFlowable<EmptyBody<T>> {

    public final AbstractFlowable<ApiResult2<T>> source;

    public FlowBodyAdapter(AbstractFlowable<ApiResult2<T>> source) {
        this.source = source;
    }

}
