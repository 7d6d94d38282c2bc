/*
 * Declares the per-activity component for the message screens, built on the application component
 * and ActivityModule, with injection entry points for two activities and one fragment.
 */
package com.jalvito.message.di.component;

import com.jalvito.di.PerActivity;
import com.jalvito.di.component.ActivityComponent;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.message.ui.activity.AddMessageActivity;
import com.jalvito.message.ui.activity.MessageActivity;
import com.jalvito.message.ui.activity.MessageFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface MessageComponent extends ActivityComponent {

    void inject(MessageActivity activity);

    void inject(MessageFragment fragment);

    void inject(AddMessageActivity activity);
}
