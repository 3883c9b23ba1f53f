/*
 * Provides OtherProfileGroupProfileListItemCreatorImpl instances, which need no dependencies.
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
public final class OtherProfileGroupProfileListItemCreatorImpl_Factory implements Factory<OtherProfileGroupProfileListItemCreatorImpl> {
  @Override
  public OtherProfileGroupProfileListItemCreatorImpl get() {
    return newInstance();
  }

  public static OtherProfileGroupProfileListItemCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherProfileGroupProfileListItemCreatorImpl newInstance() {
    return new OtherProfileGroupProfileListItemCreatorImpl();
  }

  private static final class InstanceHolder {
    private static final OtherProfileGroupProfileListItemCreatorImpl_Factory INSTANCE = new OtherProfileGroupProfileListItemCreatorImpl_Factory();
  }
}
