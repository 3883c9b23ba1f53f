/*
 * Dagger factory that supplies HomeSectionsHomeListItemCreatorImpl, which needs no dependencies,
 * through one shared factory instance; get() builds a new creator on each call.
 */
package lv.jalreto.card.ui.home.adapter.section;

import dagger.internal.Factory;

public final class HomeSectionsHomeListItemCreatorImpl_Factory
        implements Factory<HomeSectionsHomeListItemCreatorImpl> {
    @Override
    public HomeSectionsHomeListItemCreatorImpl get() {
        return newInstance();
    }

    public static HomeSectionsHomeListItemCreatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HomeSectionsHomeListItemCreatorImpl newInstance() {
        return new HomeSectionsHomeListItemCreatorImpl();
    }

    /**
     * The holder class delays creating the shared factory until create() first reads it.
     */
    private static final class InstanceHolder {
        private static final HomeSectionsHomeListItemCreatorImpl_Factory INSTANCE = new HomeSectionsHomeListItemCreatorImpl_Factory();
    }
}
