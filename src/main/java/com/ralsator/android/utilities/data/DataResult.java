package com.ralsator.android.utilities.data;

/**
 * The outcome of a data call: the model it gave, if any, and the server's response.
 */
public class DataResult<M, R> {

    private final M model;
    private final R response;

    public DataResult(M model, R response) {
        this.model = model;
        this.response = response;
    }

    public M getModel() {
        return model;
    }

    public R getResponse() {
        return response;
    }
}
