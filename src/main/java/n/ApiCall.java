/*
 * Wraps a Retrofit call so that its answers reach the caller on the client's callback executor.
 * send(listener) folds the HTTP outcome into one ApiResponse, either a body or an error. enqueue
 * re-routes the wrapped call's callbacks through deliver and reports the wrapper, not the inner
 * call, as the source. Every other Call method passes straight to the wrapped call. Factory is the
 * Retrofit call adapter that makes service methods declared to return ApiCall<T> come back
 * wrapped.
 */
package n;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A service call whose answer comes to one listener as an ApiResponse (send(listener) sends it), on
 * the client's callback executor; otherwise the Retrofit call it wraps. Factory lets a Retrofit client's methods return it.
 */
public class ApiCall<T> implements Call<T> {

    public interface Listener<T> {
        void onResult(ApiResponse<T> response);
    }

    private final Call<T> call;
    private final Executor callbackExecutor;

    public ApiCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * When no executor is set, the answer runs on whatever thread the wrapped call reports on.
     */
    private void deliver(Runnable answer) {
        if (callbackExecutor != null) {
            callbackExecutor.execute(answer);
        } else {
            answer.run();
        }
    }

    /** Sends the call; a 2xx answer gives its body, anything else an error. */
    public void send(Listener<T> listener) {
        enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A 404 answer gives a null body and an HttpException that holds that code. A
                // transport failure in onFailure passes its Throwable through unchanged.
                listener.onResult(response.isSuccessful()
                        ? new ApiResponse<>(response.body(), null)
                        : new ApiResponse<>(null, new HttpException(response)));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                listener.onResult(new ApiResponse<>(null, t));
            }
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return call.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // Callbacks receive ApiCall.this, so a callback that cancels or clones acts on this
        // wrapper.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                deliver(() -> callback.onResponse(ApiCall.this, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                deliver(() -> callback.onFailure(ApiCall.this, t));
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return call.isExecuted();
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }

    /**
     * The clone keeps the same executor, so a retried call still delivers on the same thread.
     */
    @Override
    public ApiCall<T> clone() {
        return new ApiCall<>(call.clone(), callbackExecutor);
    }

    @Override
    public Request request() {
        return call.request();
    }

    @Override
    public Timeout timeout() {
        return call.timeout();
    }

    public static class Factory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next registered adapter factory for other
            // return types.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<Store> the body type is Store, which Retrofit's converters then decode.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    // callbackExecutor() may be null; deliver then runs callbacks inline.
                    return new ApiCall<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
