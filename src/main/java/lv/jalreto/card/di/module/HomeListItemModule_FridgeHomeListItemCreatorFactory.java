/*
 * Supplies a HomeListItemCreator to Dagger by taking a FridgeHomeListItemCreatorImpl from its
 * provider and passing it through the module's fridgeHomeListItemCreator method. Calls flow get →
 * provideInstance → proxyFridgeHomeListItemCreator. The module and provider are fixed at
 * construction, and each get asks the provider again, so whether instances repeat depends on how
 * that provider is scoped.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.fridge.FridgeHomeListItemCreatorImpl;

public final class HomeListItemModule_FridgeHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<FridgeHomeListItemCreatorImpl> fridgeHomeListItemCreatorProvider;

  public HomeListItemModule_FridgeHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<FridgeHomeListItemCreatorImpl> fridgeHomeListItemCreatorProvider) {
    this.module = module;
    this.fridgeHomeListItemCreatorProvider = fridgeHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    return provideInstance(module, fridgeHomeListItemCreatorProvider);
  }

  public static HomeListItemCreator provideInstance(HomeListItemModule module,
      Provider<FridgeHomeListItemCreatorImpl> fridgeHomeListItemCreatorProvider) {
    return proxyFridgeHomeListItemCreator(module, fridgeHomeListItemCreatorProvider.get());
  }

  /**
   * Static entry point for wiring code; it only wraps the two arguments and resolves nothing until
   * get is called.
   */
  public static HomeListItemModule_FridgeHomeListItemCreatorFactory create(
      HomeListItemModule module,
      Provider<FridgeHomeListItemCreatorImpl> fridgeHomeListItemCreatorProvider) {
    return new HomeListItemModule_FridgeHomeListItemCreatorFactory(module, fridgeHomeListItemCreatorProvider);
  }

  public static HomeListItemCreator proxyFridgeHomeListItemCreator(
      HomeListItemModule instance, FridgeHomeListItemCreatorImpl fridgeHomeListItemCreator) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so consumers never receive a null creator.
    return Preconditions.checkNotNull(instance.fridgeHomeListItemCreator(fridgeHomeListItemCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
