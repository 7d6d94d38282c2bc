/*
 * PerActivity Dagger component for WXPayManualActivity that depends on ApplicationComponent and
 * declares ActivityModule; inject fills the activity.
 */
package com.jalvito.onlinepos.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.activity.WXPayManualActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface WXPayManualComponent {
    void inject(WXPayManualActivity wxPayManualActivity);

}
