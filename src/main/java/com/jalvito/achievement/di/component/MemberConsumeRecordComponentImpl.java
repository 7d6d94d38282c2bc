/*
 * Gives MemberConsumeRecordActivity a MemberConsumeRecordPresenter. The constructor pulls the
 * repository provider from the builder, passes it to MemberConsumeRecordPresenterFactory, and
 * builds the activity's members injector from the resulting provider. No activity module is read
 * and the component has no activity() accessor. Use builder(), let the base builder call create(),
 * then inject(activity).
 */
package com.jalvito.achievement.di.component;

import com.jalvito.achievement.activity.MemberConsumeRecordActivity;
import com.jalvito.achievement.activity.MemberConsumeRecordActivity_MembersInjector;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.presenter.MemberConsumeRecordPresenter;
import com.jalvito.achievement.presenter.MemberConsumeRecordPresenterFactory;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * MemberConsumeRecordComponent written out by hand, like the other *ComponentImpl classes (no dagger-compiler): each presenter
 * is built on the achievement repository of the Application that the ApplicationComponent gives.
 */
public final class MemberConsumeRecordComponentImpl implements MemberConsumeRecordComponent {
    private final MembersInjector<MemberConsumeRecordActivity> memberConsumeRecordActivityInjector;

    private MemberConsumeRecordComponentImpl(Builder builder) {
        Provider<AchievementApi> repository = builder.repository();
        // The noOp injector means nothing beyond the repository is wired into the presenter here.
        Provider<MemberConsumeRecordPresenter> memberConsumeRecordPresenter = MemberConsumeRecordPresenterFactory.create(MembersInjectors.<MemberConsumeRecordPresenter>noOp(), repository);
        memberConsumeRecordActivityInjector = MemberConsumeRecordActivity_MembersInjector.create(memberConsumeRecordPresenter);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MemberConsumeRecordActivity target) {
        // Always uses the same injector from construction; nothing else is stored per call.
        memberConsumeRecordActivityInjector.injectMembers(target);
    }

    public static final class Builder extends AchievementComponentBuilder<MemberConsumeRecordComponent> {
        private Builder() {
        }

        @Override
        protected MemberConsumeRecordComponent create() {
            return new MemberConsumeRecordComponentImpl(this);
        }
    }
}
