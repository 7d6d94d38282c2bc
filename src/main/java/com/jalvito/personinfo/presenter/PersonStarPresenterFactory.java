/*
 * Builds PersonStarPresenter instances for injection. get() takes a StarDataSource from the
 * provider, constructs the presenter with it, then runs the members injector on the new presenter
 * before returning it. create is a static way to make the factory from the same two dependencies.
 */
package com.jalvito.personinfo.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.jalvito.personinfo.data.source.StarDataSource;

public final class PersonStarPresenterFactory implements Factory<PersonStarPresenter> {
    private final MembersInjector<PersonStarPresenter> membersInjector;

    private final Provider<StarDataSource> provider;

    public PersonStarPresenterFactory(
            MembersInjector<PersonStarPresenter> membersInjector,
            Provider<StarDataSource> provider) {
        // Both null checks run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public PersonStarPresenter get() {
        // The presenter is returned after member injection, so any injected fields are already set
        // when callers receive it.
        return MembersInjectors.injectMembers(membersInjector, new PersonStarPresenter(
                provider.get()));
    }

    /**
     * Equivalent to calling the constructor directly.
     */
    public static Factory<PersonStarPresenter> create(
            MembersInjector<PersonStarPresenter> membersInjector,
            Provider<StarDataSource> provider) {
        return new PersonStarPresenterFactory(membersInjector, provider);
    }
}
