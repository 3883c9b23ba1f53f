/*
 * Provides LegalProfileGroupProfileListItemCreatorImpl instances, which need no dependencies.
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
public final class LegalProfileGroupProfileListItemCreatorImpl_Factory implements Factory<LegalProfileGroupProfileListItemCreatorImpl> {
  @Override
  public LegalProfileGroupProfileListItemCreatorImpl get() {
    return newInstance();
  }

  public static LegalProfileGroupProfileListItemCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalProfileGroupProfileListItemCreatorImpl newInstance() {
    return new LegalProfileGroupProfileListItemCreatorImpl();
  }

  private static final class InstanceHolder {
    private static final LegalProfileGroupProfileListItemCreatorImpl_Factory INSTANCE = new LegalProfileGroupProfileListItemCreatorImpl_Factory();
  }
}
