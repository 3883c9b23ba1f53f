/*
 * Gathers six repository sources into one multibound Set of LanguageDependentSource. Each method
 * takes a concrete source and returns it unchanged under the interface type, and @IntoSet adds it
 * to that set, so code injecting the set receives every source listed here and can treat them
 * alike.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.database.repository.asset.AssetSource;
import lv.jalreto.card.data.database.repository.game.GameSource;
import lv.jalreto.card.data.database.repository.mass.leaflets.LeafletsSource;
import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.database.repository.recipe.RecipeSource;

@dagger.Module
public class LanguageDependentSourceModule {

    @Provides @IntoSet @Singleton LanguageDependentSource recipeSource(RecipeSource recipeSource) {
        return recipeSource;
    }

    @Provides @IntoSet @Singleton LanguageDependentSource gameSource(GameSource gameSource) {
        return gameSource;
    }

    @Provides @IntoSet @Singleton LanguageDependentSource arGameSource(ArGameSource arGameSource) {
        return arGameSource;
    }

    @Provides @IntoSet @Singleton LanguageDependentSource leafletsSource(LeafletsSource leafletsSource){
        return leafletsSource;
    }

    @Provides @IntoSet @Singleton LanguageDependentSource assetSource(AssetSource assetSource){
        return assetSource;
    }

    @Provides @IntoSet @Singleton LanguageDependentSource newsBannerSource(NewsBannerSource newsBannerSource) {
        return newsBannerSource;
    }
}
