/*
 * Keeps the screen's push and local choices in its state and mirrors every change to the view.
 * Saved preferences seed both choices in setup; clicks only change state, and only onSaveClick
 * writes them back, after clientDataSource.getFirst delivers, then closes with an OK result. Back
 * closes without writing anything.
 */
package lv.jalreto.card.ui.notifications;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.pushnotifications.PushNotifications;

public class NotificationsPresenter extends BaseStatefulPresenter<NotificationsContract.View,
        NotificationsContract.State> implements NotificationsContract.Presenter {

    private final ClientSource clientDataSource;

    private final PushNotifications pushNotifications;

    private final Preferences preferences;

    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;

    @Inject
    public NotificationsPresenter(
            final ClientSource clientDataSource,
            final PushNotifications pushNotifications,
            final Preferences preferences,
            final CompositeDisposable compositeDisposable,
            final Schedulers schedulers
    ) {
        this.clientDataSource = clientDataSource;
        this.pushNotifications = pushNotifications;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
    }

    @Override
    public void bind(final NotificationsContract.View view) {
        super.bind(view);

        // Runs after super.bind so view() already returns the bound view when it wires its
        // listeners.
        view().setup();
    }

    @Override
    public void setup() {
        // Reuses the click handlers so state and radio buttons start from the stored values; for
        // example a stored push value of false sets state false and ticks the push no option.
        onPushNotificationsClick(preferences.isPushNotificationsEnabled());
        onLocalNotificationsClick(preferences.isLocalNotificationsEnabled());
    }

    @Override
    public void onSaveClick() {
        // The save chain is held in compositeDisposable, so unbind's clear disposes it if the
        // screen goes away before getFirst delivers; work runs on the io scheduler and results
        // arrive on the ui scheduler.
        compositeDisposable.add(
                clientDataSource
                        .getFirst()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(client -> {
                            boolean pushNotificationsEnabled = state().isPushNotificationsEnabled();

                            preferences.setPushNotificationsEnabled(pushNotificationsEnabled);
                            // Push is both stored in preferences and applied through
                            // PushNotifications.setPushEnabled, while the local choice is only
                            // stored.
                            pushNotifications.setPushEnabled(pushNotificationsEnabled);

                            preferences.setLocalNotificationsEnabled(state().isLocalNotificationsEnabled());

                            view().closeWithResultOk();
                        })
        );
    }

    @Override
    public void onBackClick() {
        view().close();
    }

    @Override
    public void onPushNotificationsClick(final boolean enable) {
        state().setPushNotificationsEnabled(enable);
        view().setPushNotificationsChecked(enable);
    }

    @Override
    public void onLocalNotificationsClick(final boolean enable) {
        state().setLocalNotificationsEnabled(enable);
        view().setLocalNotificationsChecked(enable);
    }

    @Override
    public void unbind() {
        compositeDisposable.clear();
        super.unbind();
    }
}
