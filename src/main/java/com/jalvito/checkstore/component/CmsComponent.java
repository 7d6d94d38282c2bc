/*
 * Declares a per-activity Dagger component that injects the two CMS fragments; unlike the other
 * components it does not extend ActivityComponent.
 */
package com.jalvito.checkstore.component;

import com.jalvito.checkstore.fragment.CmsFragment;
import com.jalvito.checkstore.fragment.CmsSearchFragment;
import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface CmsComponent {
    /**
     * There is one inject overload for each fragment type.
     */
    void inject(CmsFragment activity);

    void inject(CmsSearchFragment activity);
}
