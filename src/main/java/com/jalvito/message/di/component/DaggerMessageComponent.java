/*
 * Builds the object graph for the message screens. The Builder collects an ActivityModule and an
 * ApplicationComponent, build checks both, and the private constructor passes them to initialize,
 * which wires providers and members injectors in dependency order. The application comes from the
 * parent component and feeds the data source provider, which in turn feeds the three presenter
 * providers. Each presenter provider goes into the injector of the screen that uses it. The inject
 * methods delegate to those injectors, and activity() delegates to the module-backed provider.
 */
package com.jalvito.message.di.component;

import android.app.Activity;
import android.app.Application;

import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.commondatalib.model.message.MessageDataSource_Factory;
import com.jalvito.di.component.ApplicationComponent;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.di.module.ActivityModuleProvideActivityFactory;
import com.jalvito.message.reply.MessageListPresenter;
import com.jalvito.message.reply.MessageListPresenter_Factory;
import com.jalvito.message.reply.MessageReplyPresenter;
import com.jalvito.message.reply.MessageReplyPresenter_Factory;
import com.jalvito.message.reply.MessageReplyPresenter_MembersInjector;
import com.jalvito.message.reply.QuickReplyPresenter;
import com.jalvito.message.reply.QuickReplyPresenter_Factory;
import com.jalvito.message.reply.QuickReplyPresenter_MembersInjector;
import com.jalvito.message.ui.activity.AddMessageActivity;
import com.jalvito.message.ui.activity.AddMessageActivityMembersInjector;
import com.jalvito.message.ui.activity.MessageActivity;
import com.jalvito.message.ui.activity.MessageActivityMembersInjector;
import com.jalvito.message.ui.activity.MessageFragment;
import com.jalvito.message.ui.activity.MessageFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Reads the application from the parent component on every get. The data source provider and
   * both reply presenter injectors share it.
   */
  private Provider<Application> applicationProvider;

  private Provider<MessageDataSource> messageDataSourceProvider;

  private MembersInjector<QuickReplyPresenter> chatPresenterMembersInjector;

  private Provider<QuickReplyPresenter> chatPresenterProvider;

  private MembersInjector<AddMessageActivity> addMessageActivityMembersInjector;

  private MembersInjector<MessageReplyPresenter> messagePresenterMembersInjector;

  private Provider<MessageReplyPresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  private Provider<MessageListPresenter> messageListPresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<Activity> activityProvider;

  /**
   * Only reachable through Builder.build, which has already checked that both dependencies are
   * set.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each field is read by the lines after it. Moving
   * messageDataSourceProvider below chatPresenterProvider, for example, would pass null into that
   * factory. No provider here is wrapped in a caching one, so each get goes back to its factory.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = ActivityModuleProvideActivityFactory.create(builder.appModule);
    this.applicationProvider =
        new Factory<Application>() {
          // Captures the parent component once, when the graph is built, so later builder calls
          // cannot change which component this factory reads.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Application get() {
            // A null application from the parent fails at once with a NullPointerException
            // carrying this message instead of being injected.
            return Preconditions.checkNotNull(
                applicationComponent.application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.chatPresenterMembersInjector =
        QuickReplyPresenter_MembersInjector.create(applicationProvider);
    // The no-op members injector means the data source gets no field injection; its only input is
    // the application provider.
    this.messageDataSourceProvider =
        MessageDataSource_Factory.create(
            MembersInjectors.<MessageDataSource>noOp(), applicationProvider);
    this.chatPresenterProvider =
        QuickReplyPresenter_Factory.create(
            chatPresenterMembersInjector, messageDataSourceProvider);
    this.addMessageActivityMembersInjector =
        AddMessageActivityMembersInjector.create(chatPresenterProvider);
        this.messagePresenterMembersInjector =
                MessageReplyPresenter_MembersInjector.create(applicationProvider);
        this.messagePresenterProvider =
                MessageReplyPresenter_Factory.create(
                        messagePresenterMembersInjector, messageDataSourceProvider);
        this.messageActivityMembersInjector =
        MessageActivityMembersInjector.create(messagePresenterProvider);
    // The list presenter gets no member injection, only the data source. The two reply presenters
    // also get the application injected.
    this.messageListPresenterProvider =
        MessageListPresenter_Factory.create(
            MembersInjectors.<MessageListPresenter>noOp(), messageDataSourceProvider);
    this.messageFragmentMembersInjector =
        MessageFragmentMembersInjector.create(messageListPresenterProvider);
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Fills the activity's injected fields with a quick-reply presenter taken from
   * chatPresenterProvider.
   */
  @Override
  public void inject(AddMessageActivity activity) {
    addMessageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageFragment fragment) {
    messageFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule appModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one fails with an IllegalStateException whose
     * message is that class's canonical name followed by " must be set".
     */
    public MessageComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder appModule(ActivityModule appModule) {
      // A null argument is refused here by checkNotNull rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
