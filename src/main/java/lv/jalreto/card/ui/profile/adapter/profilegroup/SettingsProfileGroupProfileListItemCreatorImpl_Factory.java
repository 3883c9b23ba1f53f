/*
 * Provides SettingsProfileGroupProfileListItemCreatorImpl instances, which need no dependencies.
 * create() returns one shared factory that the JVM builds when InstanceHolder is first loaded.
 * get() and newInstance() construct a new creator on every call, so the factory itself never
 * caches a creator.
 */
package lv.jalreto.card.ui.profile.adapter.profilegroup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsProfileGroupProfileListItemCreatorImpl_Factory implements Factory<SettingsProfileGroupProfileListItemCreatorImpl> {
  @Override
  public SettingsProfileGroupProfileListItemCreatorImpl get() {
    return newInstance();
  }

  public static SettingsProfileGroupProfileListItemCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsProfileGroupProfileListItemCreatorImpl newInstance() {
    return new SettingsProfileGroupProfileListItemCreatorImpl();
  }

  private static final class InstanceHolder {
    private static final SettingsProfileGroupProfileListItemCreatorImpl_Factory INSTANCE = new SettingsProfileGroupProfileListItemCreatorImpl_Factory();
  }
}
