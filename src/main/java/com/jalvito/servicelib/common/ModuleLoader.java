/*
 * Creates a module by class name through reflection and its public no-argument constructor.
 * Reflection failures propagate as checked exceptions, and an instance that is not a BaseModule
 * yields null.
 */
package com.jalvito.servicelib.common;

import java.lang.reflect.InvocationTargetException;

public class ModuleLoader {
    // Returns null when the loaded class is not a BaseModule
    public static BaseModule loadModule(String className) throws
            ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
            InvocationTargetException, InstantiationException {
        Class<?> clz = Class.forName(className);
        // A class without a public no-argument constructor throws NoSuchMethodException here.
        Object obj = clz.getConstructor().newInstance();
        if(obj instanceof BaseModule) {
            return (BaseModule) obj;
        }

        return null;
    }
}
