/*
 * Collects eight ProfileListItemCreator implementations into one Set<ProfileListItemCreator>
 * multibinding. Each @Provides method receives a concrete creator built by Dagger and returns it
 * unchanged, typed as the interface. @IntoSet adds that value to the shared set instead of binding
 * ProfileListItemCreator alone, so a consumer that injects the set gets every creator listed here.
 * To show another profile item type, add another @IntoSet method that returns its creator. Seven
 * of the eight methods are @Singleton and one is unscoped.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import lv.jalreto.card.ui.profile.adapter.ProfileListItemCreator;
import lv.jalreto.card.ui.profile.adapter.activelevel.ActiveLevelProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.appversion.AppVersionProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.howtolevel.HowToLevelProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.nextlevel.NextLevelProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.profilegroup.LegalProfileGroupProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.profilegroup.OtherProfileGroupProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.profilegroup.SettingsProfileGroupProfileListItemCreatorImpl;
import lv.jalreto.card.ui.profile.adapter.savings.SavingsProfileListItemCreatorImpl;

@dagger.Module
public class ProfileListItemModule {
    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator nextLevelProfileListItemCreatorImpl(
            NextLevelProfileListItemCreatorImpl nextLevelProfileListItemCreatorImpl) {
        return nextLevelProfileListItemCreatorImpl;
    }

    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator appVersionProfileListItemCreator(
            AppVersionProfileListItemCreatorImpl appVersionProfileListItemCreator) {
        return appVersionProfileListItemCreator;
    }

    /**
     * If this binding is removed, the savings creator disappears from the injected set without a
     * compile error, because the set simply has one member fewer.
     */
    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator savingsProfileListItemCreator(
            SavingsProfileListItemCreatorImpl savingsProfileListItemCreator) {
        return savingsProfileListItemCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator howToLevelProfileListItemCreator(
            HowToLevelProfileListItemCreatorImpl howToLevelProfileListItemCreator) {
        return howToLevelProfileListItemCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator activeLevelProfileListItemCreator(
            ActiveLevelProfileListItemCreatorImpl activeLevelProfileListItemCreator) {
        return activeLevelProfileListItemCreator;
    }

    /**
     * Settings, other and legal group creators are each contributed separately, so each one
     * appears in the set as its own member.
     */
    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator settingsProfileGroupProfileListItemCreator(
            SettingsProfileGroupProfileListItemCreatorImpl settingsProfileGroupProfileListItemCreator) {
        return settingsProfileGroupProfileListItemCreator;
    }

    @Provides
    @IntoSet
    ProfileListItemCreator otherProfileGroupProfileListItemCreator(
            OtherProfileGroupProfileListItemCreatorImpl otherProfileGroupProfileListItemCreator) {
        return otherProfileGroupProfileListItemCreator;
    }

    @Provides
    @IntoSet
    @Singleton
    ProfileListItemCreator legalProfileGroupProfileListItemCreator(
            LegalProfileGroupProfileListItemCreatorImpl legalProfileGroupProfileListItemCreator) {
        return legalProfileGroupProfileListItemCreator;
    }
}
