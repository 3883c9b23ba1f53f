/*
 * Joins the stored client with the first valid campaign, if there is one, and turns each result
 * into an appearance update and a list of profile sections for the view. Which sections appear,
 * and in what order, comes from the state's type list, which is read again on every emission.
 * Loading runs on the io scheduler, and results reach the view on the ui scheduler. The
 * subscription lives in the injected composite disposable until unbind clears it. A close click
 * goes straight to the view, and a profile item click logs its analytics event before the item is
 * opened.
 */
package lv.jalreto.card.ui.profile;

import androidx.core.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.account.AccountProfileListItem;
import lv.jalreto.card.ui.profile.adapter.activelevel.ActiveLevelProfileListItem;
import lv.jalreto.card.ui.profile.adapter.appversion.AppVersionProfileListItem;
import lv.jalreto.card.ui.profile.adapter.help.HelpProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemsProfileListItem;
import lv.jalreto.card.ui.profile.adapter.savings.SavingsProfileListItem;

/**
 * Loads the stored client and the valid campaign and builds the sections the state asks for, in
 * the state's order.
 */
public class ProfilePresenter extends BaseStatefulPresenter<ProfileContract.View, ProfileContract.State>
        implements ProfileContract.Presenter {

    private final Analytics analytics;
    private final ClientSource clientSource;
    private final CampaignSource campaignSource;
    /**
     * Holds the loadProfileData subscription. unbind clears it rather than disposing it, so a
     * later bind can add to it again.
     */
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public ProfilePresenter(Analytics analytics, ClientSource clientSource, CampaignSource campaignSource,
                            CompositeDisposable compositeDisposable, Schedulers schedulers) {
        this.analytics = analytics;
        this.clientSource = clientSource;
        this.campaignSource = campaignSource;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(ProfileContract.View view) {
        super.bind(view);
        // Runs after super.bind so that view() already returns the newly bound view.
        view().setup();
    }

    @Override
    public void loadProfileData() {
        // combineLatest emits only after both sources have emitted once. So the campaign lookup is
        // wrapped in Optional and defaults to empty: with no valid campaign it still emits
        // Optional.empty() instead of finishing with nothing and holding back the whole screen. A
        // later client emission rebuilds the list with the last campaign value.
        compositeDisposable.add(Observable.combineLatest(
                        clientSource.getFirst(),
                        campaignSource.getFirstValid().map(Optional::of).defaultIfEmpty(Optional.empty()).toObservable(),
                        Pair::create)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(clientAndCampaign -> {
                    Client client = clientAndCampaign.first;
                    view().updateAppearance(client);
                    // An empty Optional reaches AccountProfileListItem as null.
                    view().setProfileListItems(createProfileListItems(client, clientAndCampaign.second.orElse(null)));
                }, throwable -> view().showError(throwable)));
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onProfileItemClick(ProfileItem profileItem) {
        // Logs the event stored on the clicked item before the view navigates away.
        analytics.logEvent(profileItem.getAnalyticsEvent());
        view().showProfileItemView(profileItem);
    }

    @Override
    public void unbind() {
        // Subscriptions are cleared before the view is detached, so no pending result is delivered
        // to view() after unbind.
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * The level sections that need the tier list (next level, how to level) are left out: this
     * presenter has no tier source.
     */
    private List<ProfileListItem> createProfileListItems(Client client, Campaign campaign) {
        List<ProfileListItem> profileListItems = new ArrayList<>();
        // Example: the types [ACCOUNT, NEXT_LEVEL, HELP] give an account row and a help row.
        // NEXT_LEVEL falls to default and adds nothing.
        for (ProfileListItem.Type type : state().getProfileListTypes()) {
            switch (type) {
                case ACCOUNT:
                    profileListItems.add(new AccountProfileListItem(client, campaign));
                    break;
                case SAVINGS:
                    profileListItems.add(new SavingsProfileListItem(client));
                    break;
                case ACTIVE_LEVEL:
                    profileListItems.add(new ActiveLevelProfileListItem(client));
                    break;
                case SETTINGS:
                    profileListItems.add(new ProfileItemsProfileListItem(type, ProfileItem.SETTINGS));
                    break;
                case LEGAL:
                    profileListItems.add(new ProfileItemsProfileListItem(type, ProfileItem.LEGAL));
                    break;
                case OTHER:
                    profileListItems.add(new ProfileItemsProfileListItem(type, ProfileItem.OTHER));
                    break;
                case HELP:
                    profileListItems.add(new HelpProfileListItem());
                    break;
                case APP_VERSION:
                    profileListItems.add(new AppVersionProfileListItem());
                    break;
                default:
                    break;
            }
        }
        return profileListItems;
    }
}
