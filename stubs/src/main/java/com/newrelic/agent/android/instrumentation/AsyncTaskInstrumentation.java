/* Stand-in for the New Relic Android agent (not served by any registry): the AsyncTask wrapper
 * that instrumented code calls; it starts the task as AsyncTask.execute does. */
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;

public final class AsyncTaskInstrumentation {

    private AsyncTaskInstrumentation() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
