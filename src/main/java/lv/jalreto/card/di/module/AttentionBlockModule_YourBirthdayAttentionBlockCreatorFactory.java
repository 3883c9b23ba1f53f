/*
 * Produces an AttentionBlockCreator from a YourBirthdayAttentionBlockCreatorImpl whenever get is
 * called, pulling the implementation from the provider and passing it to the module's
 * yourBirthdayAttentionBlockCreator method. The static method contains the module call and null
 * check and serves both get and direct callers. create is the only entry point, and no result is
 * cached.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.yourBirthdayAttentionBlockCreator: passes the
 * YourBirthdayAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_YourBirthdayAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Supplies the implementation; it is consulted only during get, never while the factory is
   * built.
   */
  private final Provider<YourBirthdayAttentionBlockCreatorImpl> yourBirthdayAttentionBlockProvider;

  private AttentionBlockModule_YourBirthdayAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<YourBirthdayAttentionBlockCreatorImpl> yourBirthdayAttentionBlockProvider) {
    this.module = module;
    this.yourBirthdayAttentionBlockProvider = yourBirthdayAttentionBlockProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return yourBirthdayAttentionBlockCreator(module, yourBirthdayAttentionBlockProvider.get());
  }

  public static AttentionBlockModule_YourBirthdayAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<YourBirthdayAttentionBlockCreatorImpl> yourBirthdayAttentionBlockProvider) {
    return new AttentionBlockModule_YourBirthdayAttentionBlockCreatorFactory(module, yourBirthdayAttentionBlockProvider);
  }

  public static AttentionBlockCreator yourBirthdayAttentionBlockCreator(AttentionBlockModule instance,
      YourBirthdayAttentionBlockCreatorImpl yourBirthdayAttentionBlock) {
    // Throws a NullPointerException if the module returns null, so the caller always gets a
    // creator.
    return Preconditions.checkNotNullFromProvides(instance.yourBirthdayAttentionBlockCreator(yourBirthdayAttentionBlock));
  }
}
