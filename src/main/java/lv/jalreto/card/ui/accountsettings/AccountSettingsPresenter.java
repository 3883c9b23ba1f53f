/*
 * Drives the account settings screen: bind asks the view to set itself up, and the load calls
 * fetch the first client from ClientSource on the io scheduler and deliver it on the ui scheduler.
 * Each client becomes a fixed two-group list that is passed to the view. afterSmartIdClosed first
 * refreshes the client data, then reloads it, with a progress dialog shown while that runs. Every
 * subscription goes into one shared CompositeDisposable, which unbind clears. The load calls use
 * view(), so they are meant to run between bind and unbind.
 */
package lv.jalreto.card.ui.accountsettings;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.profile.SettingsOption;
import lv.jalreto.card.ui.profile.adapter.ProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.ProfileItemGroupProfileListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.DefaultSettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SettingsOptionListItem;
import lv.jalreto.card.ui.profile.adapter.profilegroup.adapter.SmartIdSettingsOptionListItem;

public class AccountSettingsPresenter extends BasePresenter<AccountSettingsContract.View> implements AccountSettingsContract.Presenter {

    @NonNull
    private final Analytics analytics;

    @NonNull
    private final ClientSource clientSource;

    @NonNull
    private final Schedulers schedulers;

    /**
     * Holds the subscriptions from both load paths. unbind uses clear rather than dispose, so the
     * same container can take new subscriptions if the presenter is bound again.
     */
    @NonNull
    private final CompositeDisposable compositeDisposable;

    @Inject
    public AccountSettingsPresenter(@NonNull Analytics analytics,
                                    @NonNull ClientSource clientSource,
                                    @NonNull Schedulers schedulers,
                                    @NonNull CompositeDisposable compositeDisposable) {
        super();
        this.analytics = analytics;
        this.clientSource = clientSource;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    // region Lifecycle
    @Override
    public void bind(AccountSettingsContract.View view) {
        super.bind(view);
        // Runs on every bind, so a view that is bound again is set up again before any list
        // arrives.
        view().setup();
    }

    @Override
    public void loadProfileData() {
        // The source is subscribed on io and its result observed on ui, so building the list and
        // calling the view both happen on the ui scheduler. The empty error handler leaves the
        // current list unchanged.
        compositeDisposable.add(clientSource.getFirst()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(client -> {
                    List<ProfileListItem> profileListItems = createProfileListItems(client);
                    view().setProfileListItems(profileListItems);
                }, throwable -> { }));
    }

    @Override
    public void afterSmartIdClosed() {
        // andThen subscribes to getFirst only after update completes, so the list shows the
        // refreshed client. If update fails, getFirst never runs and the silent error handler is
        // reached. doFinally runs after a result, an error or disposal, so clearing the container
        // in unbind also dismisses the dialog.
        compositeDisposable.add(clientSource.update()
                .andThen(clientSource.getFirst())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .subscribe(client -> {
                    List<ProfileListItem> profileListItems = createProfileListItems(client);
                    view().setProfileListItems(profileListItems);
                }, throwable -> {
                    // The refresh failed; the list already on screen stays as it is.
                }));
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onSettingsOptionListItemClick(SettingsOptionListItem settingsOptionListItem) {
        // The view is opened first, and then the event that the clicked option carries is logged.
        view().showProfileItemView(settingsOptionListItem);
        analytics.logEvent(settingsOptionListItem.getSettingsOption().getAnalyticsEvent());
    }

    @Override
    public void unbind() {
        // Clearing comes before super.unbind so that pending callbacks, which call view(), are
        // dropped while the view is still bound.
        compositeDisposable.clear();
        super.unbind();
    }
    // endregion

    // region Utilities
    @NonNull
    private List<ProfileListItem> createProfileListItems(Client client) {
        // Always yields two groups in a fixed order. ACCOUNT_SETTINGS holds six options and LOGOUT
        // holds one, so the outer list has size 2 and the first group has size 6.
        List<ProfileListItem> profileListItems = new ArrayList<>();

        List<SettingsOptionListItem> accountSettingsItems = new ArrayList<>();
        accountSettingsItems.add(new DefaultSettingsOptionListItem(SettingsOption.ACCOUNT_INFORMATION));
        // This is the only option that is given the client, so it is the only entry whose content
        // depends on the loaded data.
        accountSettingsItems.add(new SmartIdSettingsOptionListItem(SettingsOption.SMART_ID, client));
        accountSettingsItems.add(new DefaultSettingsOptionListItem(SettingsOption.CHANGE_PASSWORD));
        accountSettingsItems.add(new DefaultSettingsOptionListItem(SettingsOption.GROUP));
        accountSettingsItems.add(new DefaultSettingsOptionListItem(SettingsOption.COMMUNICATION));
        accountSettingsItems.add(new DefaultSettingsOptionListItem(SettingsOption.FAVOURITE_STORE));
        profileListItems.add(new ProfileItemGroupProfileListItem(ProfileListItem.Type.ACCOUNT_SETTINGS, accountSettingsItems));

        List<SettingsOptionListItem> logoutItems = new ArrayList<>();
        logoutItems.add(new DefaultSettingsOptionListItem(SettingsOption.LOGOUT));
        profileListItems.add(new ProfileItemGroupProfileListItem(ProfileListItem.Type.LOGOUT, logoutItems));

        return profileListItems;
    }
    // endregion
}
