/*
 * Flowable typed to emit ApiResult2 values, holding the Retrofit Call it is built on.
 */
package app.stream.adapt;

import api.model.ApiResult2;
import retrofit2.Call;
import reactive.AbstractFlowable;

public final class FlowResponseAdapter<T> extends AbstractFlowable<ApiResult2<T>> {

    public final Call<T> delegate;

    public FlowResponseAdapter(Call<T> delegate) {
        this.delegate = delegate;
    }

}
