/*
 * Supplies the home list's personal-offers entry as a HomeListItemCreator. create stores the
 * module and a provider of PersonalOffersHomeListCreatorImpl, and get passes a value from that
 * provider to the static helper, which calls the module method and checks its result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalOffersHomeListCreatorImpl;

public final class HomeListItemModule_PersonalOffersHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  private final Provider<PersonalOffersHomeListCreatorImpl> personalOffersHomeListCreatorProvider;

  private HomeListItemModule_PersonalOffersHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<PersonalOffersHomeListCreatorImpl> personalOffersHomeListCreatorProvider) {
    this.module = module;
    this.personalOffersHomeListCreatorProvider = personalOffersHomeListCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // No result is kept between calls, so each get() asks the provider again and re-runs the
    // module method on what it returns.
    return personalOffersHomeListItemCreator(module, personalOffersHomeListCreatorProvider.get());
  }

  public static HomeListItemModule_PersonalOffersHomeListItemCreatorFactory create(
      HomeListItemModule module,
      Provider<PersonalOffersHomeListCreatorImpl> personalOffersHomeListCreatorProvider) {
    return new HomeListItemModule_PersonalOffersHomeListItemCreatorFactory(module, personalOffersHomeListCreatorProvider);
  }

  public static HomeListItemCreator personalOffersHomeListItemCreator(HomeListItemModule instance,
      PersonalOffersHomeListCreatorImpl personalOffersHomeListCreator) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null creator fails here rather than later inside the home list.
    return Preconditions.checkNotNullFromProvides(instance.personalOffersHomeListItemCreator(personalOffersHomeListCreator));
  }
}
