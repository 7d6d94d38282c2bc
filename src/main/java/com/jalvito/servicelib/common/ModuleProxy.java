/*
 * Lazily loads the BaseModule named by the subclass, falls back to createFallbackModule() when
 * loading throws, and calls init() on the module it gets. The UI and service getters delegate to
 * that cached module and return null when none is available.
 */
package com.jalvito.servicelib.common;

import android.text.TextUtils;
import android.util.Log;

//并不是线程安全的
public abstract class ModuleProxy<T, C> implements IProxy<T, C> {
    private BaseModule<T, C> module;

    /**
     * Loading runs inside the constructor, before subclass field initializers, so the two abstract
     * methods must not rely on subclass instance fields.
     */
    public ModuleProxy() {
        getModule();
    }

    @Override
    final public T getUiInterface() {
        return getModule() == null ? null : getModule().getUiInterface();
    }

    @Override
    final public C getServiceInterface() {
        return getModule() == null ? null : getModule().getServiceInterface();
    }

    protected BaseModule<T, C> getModule() {
        if(module == null) {
            String moduleClassName = getModuleClassName();
            // A null or empty name leaves module null, so every later getter call retries and
            // returns null.
            if(!TextUtils.isEmpty(moduleClassName)) {
                try {
                    BaseModule baseModule = ModuleLoader.loadModule(moduleClassName);
                    // loadModule returns null for a class that is not a BaseModule; that case
                    // skips the fallback and stays null.
                    module = baseModule;
                } catch (Throwable e) {
                    Log.e("Proxy", moduleClassName + " module load failed", e);
                    module = createFallbackModule();
                }
            }

            // Because module is cached, init() runs only on the first successful resolution; a
            // null fallback skips it.
            if(module != null) {
                module.init();
            }
        }
        return module;
    }

    abstract public String getModuleClassName();
    abstract public BaseModule<T, C> createFallbackModule();
}
