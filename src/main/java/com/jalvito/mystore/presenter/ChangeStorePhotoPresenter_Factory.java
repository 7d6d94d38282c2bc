/*
 * Creates ChangeStorePhotoPresenter instances for dependency injection. get() builds a presenter
 * from the Application supplied by applicationProvider, then runs membersInjector on it to fill
 * its injected fields. Every get() call returns a new presenter, and create() is a static shortcut
 * for the constructor.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeStorePhotoPresenter_Factory implements Factory<ChangeStorePhotoPresenter> {
    private final MembersInjector<ChangeStorePhotoPresenter> membersInjector;
    private final Provider<Application> applicationProvider;

    public ChangeStorePhotoPresenter_Factory(MembersInjector<ChangeStorePhotoPresenter> membersInjector, Provider<Application> applicationProvider) {
        // These asserts reject null arguments only when Java assertions are enabled; otherwise a
        // null fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ChangeStorePhotoPresenter get() {
        // Construction comes first and field injection second, so the presenter's constructor
        // cannot rely on the injected application field.
        return MembersInjectors.injectMembers(membersInjector, new ChangeStorePhotoPresenter(applicationProvider.get()));
    }

    public static Factory<ChangeStorePhotoPresenter> create(MembersInjector<ChangeStorePhotoPresenter> membersInjector, Provider<Application> applicationProvider) {
        return new ChangeStorePhotoPresenter_Factory(membersInjector, applicationProvider);
    }
}
