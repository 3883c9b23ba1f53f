/*
 * Delivers an AttentionBlockCreator whenever get runs: the stored provider yields an
 * OrderAttentionBlockCreatorImpl, and the module's orderAttentionBlockCreator method decides what
 * is returned for it. Callers that already hold an implementation can use the static method and
 * skip the provider. No instance is cached in this class.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.orderAttentionBlockCreator: passes the
 * OrderAttentionBlockCreatorImpl to the module and returns what it gives as AttentionBlockCreator.
 */
public final class AttentionBlockModule_OrderAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Not called until get runs.
   */
  private final Provider<OrderAttentionBlockCreatorImpl> orderAttentionBlockCreatorProvider;

  /**
   * Private, so instances come only from create; it just stores both arguments and calls neither.
   */
  private AttentionBlockModule_OrderAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<OrderAttentionBlockCreatorImpl> orderAttentionBlockCreatorProvider) {
    this.module = module;
    this.orderAttentionBlockCreatorProvider = orderAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return orderAttentionBlockCreator(module, orderAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_OrderAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<OrderAttentionBlockCreatorImpl> orderAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_OrderAttentionBlockCreatorFactory(module, orderAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator orderAttentionBlockCreator(AttentionBlockModule instance,
      OrderAttentionBlockCreatorImpl orderAttentionBlockCreator) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.orderAttentionBlockCreator(orderAttentionBlockCreator));
  }
}
