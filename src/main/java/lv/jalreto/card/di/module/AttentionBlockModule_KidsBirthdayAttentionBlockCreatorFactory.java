/*
 * Produces an AttentionBlockCreator from a KidsBirthdayAttentionBlockCreatorImpl in two steps per
 * get call: the provider supplies the implementation, then the module method maps it to the
 * returned creator. create must run first to bind the module and provider, and since the
 * constructor is private, create is the only way in. Results are not stored, so repeated get calls
 * repeat the work.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlockCreatorImpl;

/**
 * Factory for AttentionBlockModule.kidsBirthdayAttentionBlockCreator: passes the
 * KidsBirthdayAttentionBlockCreatorImpl to the module and returns what it gives as
 * AttentionBlockCreator.
 */
public final class AttentionBlockModule_KidsBirthdayAttentionBlockCreatorFactory implements Factory<AttentionBlockCreator> {
  private final AttentionBlockModule module;

  /**
   * Read only in get, never at construction, so building this factory does not build the
   * implementation.
   */
  private final Provider<KidsBirthdayAttentionBlockCreatorImpl> kidsBirthdayAttentionBlockCreatorProvider;

  private AttentionBlockModule_KidsBirthdayAttentionBlockCreatorFactory(AttentionBlockModule module,
      Provider<KidsBirthdayAttentionBlockCreatorImpl> kidsBirthdayAttentionBlockCreatorProvider) {
    this.module = module;
    this.kidsBirthdayAttentionBlockCreatorProvider = kidsBirthdayAttentionBlockCreatorProvider;
  }

  @Override
  public AttentionBlockCreator get() {
    return kidsBirthdayAttentionBlockCreator(module, kidsBirthdayAttentionBlockCreatorProvider.get());
  }

  public static AttentionBlockModule_KidsBirthdayAttentionBlockCreatorFactory create(AttentionBlockModule module,
      Provider<KidsBirthdayAttentionBlockCreatorImpl> kidsBirthdayAttentionBlockCreatorProvider) {
    return new AttentionBlockModule_KidsBirthdayAttentionBlockCreatorFactory(module, kidsBirthdayAttentionBlockCreatorProvider);
  }

  public static AttentionBlockCreator kidsBirthdayAttentionBlockCreator(AttentionBlockModule instance,
      KidsBirthdayAttentionBlockCreatorImpl kidsBirthdayAttentionBlockCreator) {
    // A null from the module method ends in a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.kidsBirthdayAttentionBlockCreator(kidsBirthdayAttentionBlockCreator));
  }
}
