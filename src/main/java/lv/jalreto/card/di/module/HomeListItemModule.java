/*
 * Registers fourteen home-list item creators with Dagger, each as one element of a multibound
 * Set<HomeListItemCreator>. Every provider method receives a concrete implementation that Dagger
 * builds through its own binding and returns it unchanged under the shared interface type, so
 * whoever injects the set sees only HomeListItemCreator. Thirteen methods are @Singleton, which
 * requires a component carrying that scope; the help provider has no scope. Each method is reached
 * through a matching HomeListItemModule_...Factory class that calls it by name.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.games.GamesHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.help.HelpHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.leaflets.LeafletsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.login.LoginHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.markdown.MarkdownHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.news.NewsHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalOffersHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.recipes.RecipesHomeListCreatorImpl;
import lv.jalreto.card.ui.home.adapter.section.HomeSectionsHomeListItemCreatorImpl;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.TurkeyCampaignCouponsHomeListCreatorImpl;

@dagger.Module
public class HomeListItemModule {
    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator loginHomeListItemCreator(LoginHomeListItemCreatorImpl loginHomeListItemCreator) {
        return loginHomeListItemCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator homeSectionsHomeListItemCreator(HomeSectionsHomeListItemCreatorImpl homeSectionsHomeListItemCreator) {
        return homeSectionsHomeListItemCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator attentionBlockHomeListItemCreator(AttentionBlockHomeListItemCreatorImpl attentionBlockHomeListItemCreator) {
        return attentionBlockHomeListItemCreator;
    }

    /**
     * This provider hands out the leaflets creator under the name homeListItemCreator;
     * HomeListItemModule_HomeListItemCreatorFactory calls it by that name, so a rename has to
     * reach that class as well.
     */
    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator homeListItemCreator(LeafletsHomeListCreatorImpl leafletsHomeListCreator) {
        return leafletsHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator couponsHomeListCreatorImpl(CouponsHomeListCreatorImpl couponsHomeListCreator) {
        return couponsHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator turkeyCampaignCouponsHomeListCreatorImpl(TurkeyCampaignCouponsHomeListCreatorImpl turkeyCampaignCouponsHomeListCreatorImpl) {
        return turkeyCampaignCouponsHomeListCreatorImpl;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator personalOffersHomeListItemCreator(PersonalOffersHomeListCreatorImpl personalOffersHomeListCreator) {
        return personalOffersHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator newsListItemCreator(NewsHomeListCreatorImpl newsHomeListCreator) {
        return newsHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator recipesListItemCreator(RecipesHomeListCreatorImpl recipesHomeListCreator) {
        return recipesHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator gamesListItemCreator(GamesHomeListCreatorImpl gamesHomeListCreator) {
        return gamesHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator appPromotionsListCreator(AppPromotionsHomeListCreatorImpl appPromotionsHomeListCreator) {
        return appPromotionsHomeListCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator arGameHomeListItemCreator(ArGameHomeListItemCreatorImpl arGameHomeListItemCreator) {
        return arGameHomeListItemCreator;
    }

    /* BLOCKS */

    @Provides
    @IntoSet
    @Singleton
    HomeListItemCreator markdownHomeListItemCreator(MarkdownHomeListItemCreatorImpl markdownHomeListItemCreator) {
        // With @Singleton, the component reuses the first markdown creator it obtains for every
        // later request of the set.
        return markdownHomeListItemCreator;
    }

    /* HELP */

    @Provides
    @IntoSet
    HomeListItemCreator helpListItemCreator(HelpHomeListItemCreatorImpl helpHomeListItemCreator) {
        // No scope is declared for the help element, so the module does not make it reused between
        // set requests; any reuse depends on how HelpHomeListItemCreatorImpl itself is bound.
        return helpHomeListItemCreator;
    }
}
