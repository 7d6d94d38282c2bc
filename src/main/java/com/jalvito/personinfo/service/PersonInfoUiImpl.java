/*
 * Supplies the personinfo routes by handing the shared route map to PersonInfoRouter, which adds
 * its entries to that map.
 */
package com.jalvito.personinfo.service;

import android.app.Activity;

import com.jalvito.personinfo.PersonInfoRouter;
import com.jalvito.servicelib.iui.IPersonInfoUI;

import java.util.Map;

public class PersonInfoUiImpl implements IPersonInfoUI {
    @Override
    public void initRouter(Map<String, Class<? extends Activity>> map) {
        PersonInfoRouter.registerRoutes(map);
    }
}
