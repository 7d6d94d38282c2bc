/*
 * Dagger factory for GuidePresenter: each get() call builds a new presenter from the repository
 * provider's current value and then runs the members injector on it.
 */
package com.jalvito.achievement.presenter;

import com.jalvito.achievement.data.repository.AchievementApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenterFactory implements Factory<GuidePresenter>
{
	private final MembersInjector<GuidePresenter> membersInjector;
	private final Provider<AchievementApi> repositoryProvider;

	public GuidePresenterFactory(MembersInjector<GuidePresenter> membersInjector, Provider<AchievementApi> repositoryProvider)
	{
		// These null checks run only when JVM assertions are enabled.
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert repositoryProvider != null;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public GuidePresenter get()
	{
		// Constructor injection comes first, then member injection on the finished instance.
		return MembersInjectors.injectMembers(membersInjector, new GuidePresenter(repositoryProvider.get()));
	}

	public static Factory<GuidePresenter> create(MembersInjector<GuidePresenter> membersInjector, Provider<AchievementApi> repositoryProvider)
	{
		return new GuidePresenterFactory(membersInjector, repositoryProvider);
	}
}
