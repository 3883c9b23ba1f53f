/*
 * Dagger factory that builds NotificationsAttentionBlockCreatorImpl from a provider of the auth
 * state handler and a provider of the preferences.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

public final class NotificationsAttentionBlockCreatorImpl_Factory implements Factory<NotificationsAttentionBlockCreatorImpl> {
  private final Provider<AuthStateHandler> authStateHandlerProvider;

  private final Provider<Preferences> preferencesProvider;

  private NotificationsAttentionBlockCreatorImpl_Factory(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    this.authStateHandlerProvider = authStateHandlerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationsAttentionBlockCreatorImpl get() {
    // Each get call pulls values from both providers and constructs a new creator, so whether
    // dependencies are shared between creators depends on what the providers return.
    return newInstance(authStateHandlerProvider.get(), preferencesProvider.get());
  }

  /**
   * The constructor is private, so instances of this factory come only from this method.
   */
  public static NotificationsAttentionBlockCreatorImpl_Factory create(
      Provider<AuthStateHandler> authStateHandlerProvider,
      Provider<Preferences> preferencesProvider) {
    return new NotificationsAttentionBlockCreatorImpl_Factory(authStateHandlerProvider, preferencesProvider);
  }

  /**
   * Builds the creator directly from ready dependencies without the providers; get delegates here.
   */
  public static NotificationsAttentionBlockCreatorImpl newInstance(
      AuthStateHandler authStateHandler, Preferences preferences) {
    return new NotificationsAttentionBlockCreatorImpl(authStateHandler, preferences);
  }
}
