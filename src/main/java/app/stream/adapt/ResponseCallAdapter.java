/*
 * Call adapter that turns a Call into a flowable chain shaped by its flags. adapt always starts
 * from a FlowResponseAdapter around the call, may wrap it once, and then applies at most one
 * terminal conversion.
 */
package app.stream.adapt;

import api.model.ApiResult2;
import retrofit2.Call;
import http.CallAdapter;
import reactive.AbstractFlowable;
import reactive.BackpressureStrategy;
import app.di.factories.DeliveryDataModule_ProvideHomeScreenRepositoryFactory;

import java.lang.reflect.Type;

public final class ResponseCallAdapter implements CallAdapter {

    public final Type responseType;
    public final boolean isResult;
    public final boolean isSingle;
    public final boolean isLatest;
    public final boolean isCompletable;
    public final boolean isBodyOnly;
    public final boolean isSingleBody;

    public ResponseCallAdapter(Type responseType,
                               DeliveryDataModule_ProvideHomeScreenRepositoryFactory flowFactory,
                               boolean isResult,
                               boolean isSingle,
                               boolean isLatest,
                               boolean isCompletable,
                               boolean isBodyOnly,
                               boolean isSingleBody) {
        this.responseType = responseType;
        this.isResult = isResult;
        this.isSingle = isSingle;
        this.isLatest = isLatest;
        this.isCompletable = isCompletable;
        this.isBodyOnly = isBodyOnly;
        this.isSingleBody = isSingleBody;
    }

    @Override
    public Type getResponseType() {
        return responseType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> Object adapt(Call<R> call) {
        AbstractFlowable<?> observable = new FlowResponseAdapter<>(call);
        // isResult takes precedence over isSingle. With both set, only FlowBodyAdapter wraps the
        // stream and emits EmptyBody items; with isSingle alone, FlowSource emits plain values.
        if (isResult) {
            observable = new FlowBodyAdapter<>((AbstractFlowable<ApiResult2<R>>) observable);
        } else if (isSingle) {
            observable = new FlowSource<>((AbstractFlowable<ApiResult2<R>>) observable);
        }
        // The first true flag among isLatest, isCompletable, isBodyOnly and isSingleBody picks the
        // return shape, and the later flags are ignored. Example: with isCompletable and
        // isSingleBody both true the result is ignoreElements(), never toSingle(). With none set,
        // the flowable is returned as built.
        if (isLatest) {
            return observable.onBackpressure(BackpressureStrategy.LATEST);
        } else if (isCompletable) {
            return observable.ignoreElements();
        } else if (isBodyOnly) {
            return observable.toObservable();
        } else if (isSingleBody) {
            return observable.toSingle();
        } else {
            return observable;
        }
    }

}
