/*
 * Supplies MemberConsumeRecordPresenter instances: every get() call delegates to newInstance,
 * which builds a new presenter from the provider's AchievementApi and then runs the members
 * injector on it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberConsumeRecordPresenterFactory implements Factory {

    private final MembersInjector<MemberConsumeRecordPresenter> membersInjector;
    private final Provider<AchievementApi> provider;

    @Override
    public Object get() {
      return newInstance();
    }

    public MemberConsumeRecordPresenterFactory(
            MembersInjector<MemberConsumeRecordPresenter> membersInjector, Provider<AchievementApi> provider) {
        // These assertions are evaluated only when assertions are enabled; otherwise a null
        // argument is stored and fails in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public MemberConsumeRecordPresenter newInstance() {
        // The presenter is constructed before member injection, so member-injected fields are not
        // yet set while its constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector, new MemberConsumeRecordPresenter(provider.get()));
    }

    public static Factory<MemberConsumeRecordPresenter> create(
            MembersInjector<MemberConsumeRecordPresenter> membersInjector, Provider<AchievementApi> provider) {
        return new MemberConsumeRecordPresenterFactory(membersInjector, provider);
    }


}
