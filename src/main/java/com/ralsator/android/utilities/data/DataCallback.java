package com.ralsator.android.utilities.data;

/**
 * Told once when a data call ends.
 */
public interface DataCallback<M, R> {

    void onCompletion(DataResult<M, R> result);
}
