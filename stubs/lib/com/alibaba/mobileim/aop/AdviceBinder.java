/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The app binds its advice classes here once; each chat screen then makes one
 * of each through the class's (Pointcut) constructor.
 */
package com.alibaba.mobileim.aop;

import java.util.ArrayList;
import java.util.List;

public class AdviceBinder {
    private static final List<Class<? extends BaseAdvice>> bound = new ArrayList<>();

    public static synchronized void bindAdvice(Class<? extends BaseAdvice> type) {
        if (!bound.contains(type)) {
            bound.add(type);
        }
    }

    static synchronized List<Class<? extends BaseAdvice>> bound() {
        return new ArrayList<>(bound);
    }

    static BaseAdvice make(Class<? extends BaseAdvice> type, Pointcut pointcut) {
        try {
            return type.getConstructor(Pointcut.class).newInstance(pointcut);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("advice " + type + " needs a public (Pointcut) constructor", e);
        }
    }
}
