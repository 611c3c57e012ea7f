package com.ralsator.android.utilities.data;

import com.ralsator.android.sedatalayer.models.response.DataResult;

/**
 * Told once when a data call ends.
 */
public interface DataCallback<M, R> {

    void onCompletion(DataResult<M, R> result);
}
