/*
 * Adapts ProfileListItemModule.nextLevelProfileListItemCreatorImpl to Dagger's Factory interface.
 * get() takes a NextLevelProfileListItemCreatorImpl from the held provider and feeds it to the
 * module method, returning the result as a ProfileListItemCreator. The static method here is named
 * like the module method nextLevelProfileListItemCreatorImpl, which it calls. The static create
 * method builds the factory from a module and a provider.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.nextlevel.NextLevelProfileListItemCreatorImpl;

public final class ProfileListItemModule_NextLevelProfileListItemCreatorImplFactory implements Factory<ProfileListItemCreator> {
  private final ProfileListItemModule module;

  private final Provider<NextLevelProfileListItemCreatorImpl> nextLevelProfileListItemCreatorImplProvider;

  public ProfileListItemModule_NextLevelProfileListItemCreatorImplFactory(
      ProfileListItemModule module,
      Provider<NextLevelProfileListItemCreatorImpl> nextLevelProfileListItemCreatorImplProvider) {
    this.module = module;
    this.nextLevelProfileListItemCreatorImplProvider = nextLevelProfileListItemCreatorImplProvider;
  }

  @Override
  public ProfileListItemCreator get() {
    // The provider and the module method are both called afresh on each invocation. Instance reuse
    // depends on scoping outside this class.
    return nextLevelProfileListItemCreatorImpl(module, nextLevelProfileListItemCreatorImplProvider.get());
  }

  public static ProfileListItemModule_NextLevelProfileListItemCreatorImplFactory create(
      ProfileListItemModule module,
      Provider<NextLevelProfileListItemCreatorImpl> nextLevelProfileListItemCreatorImplProvider) {
    return new ProfileListItemModule_NextLevelProfileListItemCreatorImplFactory(module, nextLevelProfileListItemCreatorImplProvider);
  }

  public static ProfileListItemCreator nextLevelProfileListItemCreatorImpl(
      ProfileListItemModule instance,
      NextLevelProfileListItemCreatorImpl nextLevelProfileListItemCreatorImpl) {
    // A null from the module method causes a NullPointerException here instead of a null set
    // member.
    return Preconditions.checkNotNullFromProvides(instance.nextLevelProfileListItemCreatorImpl(nextLevelProfileListItemCreatorImpl));
  }
}
