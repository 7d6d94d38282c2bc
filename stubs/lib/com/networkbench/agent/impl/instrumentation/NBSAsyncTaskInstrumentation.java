/*
 * Stand-in for the Tingyun (networkbench) monitoring agent, which no registry serves: its AsyncTask hook. It
 * executes the task and records nothing.
 */
package com.networkbench.agent.impl.instrumentation;

import android.os.AsyncTask;

public class NBSAsyncTaskInstrumentation {
    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }
}
