/*
 * Produces the attention-block element of the HomeListItemCreator set. get() obtains an
 * AttentionBlockHomeListItemCreatorImpl from the stored provider and routes it through the module
 * method of the same name, which returns it as the interface type.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeListItemCreatorImpl;

public final class HomeListItemModule_AttentionBlockHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  /**
   * Consulted once per get() call and never at construction, so building the factory does not
   * build the creator.
   */
  private final Provider<AttentionBlockHomeListItemCreatorImpl> attentionBlockHomeListItemCreatorProvider;

  private HomeListItemModule_AttentionBlockHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<AttentionBlockHomeListItemCreatorImpl> attentionBlockHomeListItemCreatorProvider) {
    this.module = module;
    this.attentionBlockHomeListItemCreatorProvider = attentionBlockHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    return attentionBlockHomeListItemCreator(module, attentionBlockHomeListItemCreatorProvider.get());
  }

  public static HomeListItemModule_AttentionBlockHomeListItemCreatorFactory create(HomeListItemModule module,
      Provider<AttentionBlockHomeListItemCreatorImpl> attentionBlockHomeListItemCreatorProvider) {
    return new HomeListItemModule_AttentionBlockHomeListItemCreatorFactory(module, attentionBlockHomeListItemCreatorProvider);
  }

  /**
   * Callers that already hold an AttentionBlockHomeListItemCreatorImpl can use this static entry
   * point directly; it applies the same null check that get() relies on.
   */
  public static HomeListItemCreator attentionBlockHomeListItemCreator(HomeListItemModule instance,
      AttentionBlockHomeListItemCreatorImpl attentionBlockHomeListItemCreator) {
    return Preconditions.checkNotNullFromProvides(instance.attentionBlockHomeListItemCreator(attentionBlockHomeListItemCreator));
  }
}
