package com.qihoo.jiasdk.core.task;

import com.google.a.a.a.a.a.a_2;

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
            a_2.a(t);
        }
        Object[] finishedParams = this.params;
    }
}
