/*
 * Module proxy for the huodong feature whose fallback, unlike an empty one, fills both interfaces
 * with no-op implementations. getModuleClassName returns a fully qualified class name.
 * createFallbackModule returns a BaseModule whose init assigns uiInterface and serviceInterface;
 * this method does not call init, so both fields are set only when something calls it.
 */
package com.jalvito.servicelib.module;

import android.app.Activity;
import android.content.Context;

import com.jalvito.servicelib.common.BaseModule;
import com.jalvito.servicelib.common.ModuleProxy;
import com.jalvito.servicelib.iservice.IHuodongService;
import com.jalvito.servicelib.iui.IHuodongUI;
import com.jalvito.servicelib.service.ServiceInitializer;

import java.util.Map;

public class HuodongModule extends ModuleProxy<IHuodongUI, IHuodongService> {

    @Override
    public String getModuleClassName() {
        return "com.jalvito.marketingactivity.service.HuodongModule";
    }

    @Override
    public BaseModule<IHuodongUI, IHuodongService> createFallbackModule() {
        return new BaseModule<IHuodongUI, IHuodongService>() {
            @Override
            public void init() {
                // initRouter leaves the given routerMap untouched, so no activities are added to
                // it.
                uiInterface = new IHuodongUI() {
                    @Override
                    public void initRouter(Map<String, Class<? extends Activity>> routerMap) {

                    }
                };

                // selectHuodong and toHuoDongDetail ignore their arguments and return without
                // acting.
                serviceInterface = new IHuodongService() {
                    @Override
                    public void selectHuodong(String huodongid, Activity mActivity, ServiceInitializer mInitializer) {

                    }

                    @Override
                    public void toHuoDongDetail(Activity mActivity, String huodongId, boolean freeze) {

                    }

                    // Returns an empty string rather than null for any context and type.
                    @Override
                    public String getIconPathWidthType(Context con, String type) {
                        return "";
                    }
                };
            }
        };
    }
}
