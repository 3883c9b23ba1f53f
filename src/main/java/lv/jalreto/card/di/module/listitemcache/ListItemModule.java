/*
 * Dagger module that includes the attention block, home item and deal item modules and puts the
 * home holder into a class-keyed map of list holders.
 */
package lv.jalreto.card.di.module.listitemcache;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

import lv.jalreto.card.di.module.AttentionBlockModule;
import lv.jalreto.card.di.module.DealsListItemModule;
import lv.jalreto.card.di.module.HomeListItemModule;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

@Module(includes = {
        AttentionBlockModule.class,
        HomeListItemModule.class,
        DealsListItemModule.class
})
public class ListItemModule {

    @Provides
    @IntoMap
    @Singleton
    @ClassKey(HomeListItem.class)
    ListItemHolder<?> homeListItemHolder(HomeListItemHolderImpl homeListItemHolder) {
        return homeListItemHolder;
    }
}
