/*
 * Yields an AttentionBlockCreator on each get by fetching a NotificationsAttentionBlockCreatorImpl
 * from its provider and passing it to the module's notificationsAttentionBlock method through the
 * static helper of the same name. The factory is built only through create, since the constructor
 * is private, and it holds no result between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications.NotificationsAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.notificationsAttentionBlock: passes the
 * NotificationsAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_NotificationsAttentionBlockFactory implements Factory<AttentionBlockCreator> {
  /**
   * Receiver of the notificationsAttentionBlock call, reused by every get.
   */
  private final AttentionBlockModule module;

  private final Provider<NotificationsAttentionBlockCreatorImpl> notificationsAttentionBlockCreatorProvider;

  private AttentionBlockModule_NotificationsAttentionBlockFactory(AttentionBlockModule module,
      Provider<NotificationsAttentionBlockCreatorImpl> notificationsAttentionBlockCreatorProvider) {
    this.module = module;
    this.notificationsAttentionBlockCreatorProvider = notificationsAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    // The implementation is fetched here, at request time, so a failure in building it surfaces
    // from get and not from create.
    return notificationsAttentionBlock(module, notificationsAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_NotificationsAttentionBlockFactory create(AttentionBlockModule module,
      Provider<NotificationsAttentionBlockCreatorImpl> notificationsAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_NotificationsAttentionBlockFactory(module, notificationsAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator notificationsAttentionBlock(AttentionBlockModule instance,
      NotificationsAttentionBlockCreatorImpl notificationsAttentionBlockCreator) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationsAttentionBlock(notificationsAttentionBlockCreator));
  }
}
