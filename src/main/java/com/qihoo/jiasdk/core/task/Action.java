/*
 * Runnable that passes the arguments given at construction to the subclass's execute. Any
 * Throwable from execute is printed and swallowed, so run never passes a failure on to the thread
 * or executor running it.
 */
package com.qihoo.jiasdk.core.task;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public abstract class Action implements Runnable {
    protected Object[] params;

    public Action(Object... params) {
        super();
        this.params = params;
    }

    public abstract void execute(Object[] paramsextras); // for subclass

    @Override
    public void run() {
        try {
            this.execute(this.params);
        } catch (Throwable t) {
            ThrowableExtension.printStackTrace(t);
        }
        Object[] finishedParams = this.params;
    }
}
