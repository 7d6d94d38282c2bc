/*
 * Module proxy for the Qihoo feature; it names its module class by string, and
 * createFallbackModule returns null, so it gives no fallback module.
 */
package com.jalvito.servicelib.module;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IQihooService;
import com.jalvito.servicelib.iui.IQihooUI;

public class QihooModule extends ModuleProxy<IQihooUI, IQihooService> {
    @Override
    public String getModuleClassName() {
        return "com.jalvito.qihoo360.service.QihooModule";
    }

    @Override
    public BaseModule<IQihooUI, IQihooService> createFallbackModule() {
        return null;
    }
}
