/*
 * Drives the language and country screen, which also acts as the start-up gate. On bind it starts
 * background caching of list items and prepopulation of shopping-list recommendations. It then
 * wipes client data for a logout, loads a start animation for the country, or just reveals the
 * screen. Once a language and country are saved, continueToNextViewIfPossible routes to the intro,
 * to the main view, or back to the main view after purging language-specific data. All Rx work
 * subscribes on the io scheduler, delivers view calls on the ui scheduler and is held in one
 * CompositeDisposable that unbind clears.
 */
package lv.jalreto.card.ui.language;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.mvp.BaseStatefulPresenter;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.data.database.repository.ClientDependentSource;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.startanimation.StartAnimationSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.listitemcache.ListItemHolder;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.DefaultEncryptor;
import lv.jalreto.card.pushnotifications.PushNotifications;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LanguagePresenter extends BaseStatefulPresenter<LanguageContract.View, LanguageContract.State>
        implements LanguageContract.Presenter {

    private final ShoppingListUseCase shoppingListUseCase;
    private final Set<LanguageDependentSource> languageDependentSources;
    private final Set<ClientDependentSource> clientDependentSources;
    private final Map<Class<?>, ListItemHolder<?>> listItemHolders;
    private final Encryptor encryptor;
    private final Environment environment;
    private final AuthStateHandler authStateHandler;
    private final Analytics analytics;
    private final SyncTimeProvider syncTimeProvider;
    private final Localization localization;
    private final PushNotifications pushNotifications;
    private final ClientSource clientDataSource;
    private final Preferences preferences;
    /**
     * Holds every subscription this presenter starts, so clearing it in unbind cancels all pending
     * work and all pending view callbacks at once.
     */
    private final CompositeDisposable compositeDisposable;
    private final Schedulers schedulers;
    private final StartAnimationSource startAnimationSource;

    /**
     * These three are kept separately only so keepSplashScreen can ask whether those jobs are
     * still running; each is also added to compositeDisposable.
     */
    private Disposable logoutDisposable;
    private Disposable cacheDisposable;
    private Disposable shoppingListRecommendationsPopulationDisposable;

    @Inject
    public LanguagePresenter(
            ShoppingListUseCase shoppingListUseCase,
            Set<LanguageDependentSource> languageDependentSources,
            Set<ClientDependentSource> clientDependentSources,
            Map<Class<?>, ListItemHolder<?>> listItemHolders,
            @DefaultEncryptor Encryptor encryptor,
            Environment environment,
            AuthStateHandler authStateHandler,
            Analytics analytics,
            SyncTimeProvider syncTimeProvider,
            Localization localization,
            PushNotifications pushNotifications,
            ClientSource clientDataSource,
            Preferences preferences,
            CompositeDisposable compositeDisposable,
            Schedulers schedulers,
            StartAnimationSource startAnimationSource
    ) {
        this.shoppingListUseCase = shoppingListUseCase;
        this.languageDependentSources = languageDependentSources;
        this.clientDependentSources = clientDependentSources;
        this.listItemHolders = listItemHolders;
        this.encryptor = encryptor;
        this.environment = environment;
        this.authStateHandler = authStateHandler;
        this.analytics = analytics;
        this.syncTimeProvider = syncTimeProvider;
        this.localization = localization;
        this.pushNotifications = pushNotifications;
        this.clientDataSource = clientDataSource;
        this.preferences = preferences;
        this.compositeDisposable = compositeDisposable;
        this.schedulers = schedulers;
        this.startAnimationSource = startAnimationSource;
    }

    /**
     * The caching and prepopulation disposables are assigned before logoutOrNextView runs, so
     * keepSplashScreen reports them as running from the moment bind returns.
     */
    @Override
    public void bind(LanguageContract.View view) {
        super.bind(view);
        view().setup();
        cacheListItems();
        prepopulateRecommendations();
        logoutOrNextView();
    }

    @Override
    public void onCountryChoose(Country country) {
        view().setup(country);
    }

    @Override
    public void onCountryChangeClick() {
        view().showCountryChooseDialog();
    }

    /**
     * The choice is persisted first, because continueToNextViewIfPossible reads language and
     * country back from preferences rather than taking them as arguments.
     */
    @Override
    public void onLanguageClick(Country country, Language language) {
        preferences.setCountry(country);
        preferences.setLanguage(language);

        view().showProgressDialog();

        syncTimeProvider.clearAll();

        // When a client record can be read, the stored push preference is copied onto the push
        // service. If reading the client fails, push is switched off and the error is swallowed,
        // so the translation download below still runs.
        Completable syncClientToPreferences = clientDataSource.getFirst()
                .doOnNext(client -> pushNotifications.setPushEnabled(preferences.isPushNotificationsEnabled()))
                .doOnError(ignored -> pushNotifications.setPushEnabled(false))
                .ignoreElements()
                .onErrorComplete();

        // Only a failure of the localization download reaches the error handler. It logs a
        // failed_translations event and keeps the user on this screen with the progress dialog
        // hidden.
        compositeDisposable.add(syncClientToPreferences
                .andThen(localization.downloadCompletable())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    continueToNextViewIfPossible();
                }, throwable -> {
                    analytics.logEvent("failed_translations");
                    view().showError(throwable);
                    view().dismissProgressDialog();
                }));
    }

    private void continueToNextViewIfPossible() {
        continueToNextViewIfPossible(null);
    }

    /**
     * Chooses the next screen from the saved preferences and the screen state. animationFile is
     * only used on the normal start path and may be null.
     */
    private void continueToNextViewIfPossible(File animationFile) {
        Language language = preferences.getLanguage();
        Country country = preferences.getCountry();

        // No language or country is chosen yet, so this screen is revealed for the user to pick
        // one.
        if (language == null || country == null) {
            view().hideSplashScreen();
            return;
        }

        if (preferences.wasIntroShown()) {
            if (state().isFromSettings()) {
                // Only an authorized user gets the server profile updated; otherwise this step
                // completes at once. Example: preference key "et" becomes "EE". A client already
                // holding "ee" matches case-insensitively and no PATCH is sent, while a client
                // holding "LV" gets the body {"language":"EE"}.
                Completable updateClient = authStateHandler.isAuthorized() ?
                        clientDataSource.getFirst()
                                .flatMap(client -> {
                                    String clientLanguage = client.getLanguage();
                                    // Estonian preference key is sent to the client profile as EE
                                    String newLanguage = language.getPreferenceKey().equalsIgnoreCase("ET") ? "EE" : language.getPreferenceKey();
                                    if (newLanguage.equalsIgnoreCase(clientLanguage)) {
                                        return Observable.just(client);
                                    } else {
                                        JsonObject json = new JsonObject();
                                        json.addProperty("language", newLanguage.toUpperCase());
                                        RequestBody body = RequestBody.create(
                                                MediaType.parse("application/json"), json.toString());
                                        return clientDataSource.patch(body);
                                    }
                                })
                                .ignoreElements() :
                        Completable.complete();

                // The deletions for every language-dependent source are copied into an array for
                // concatArray, so they run one after another. With an empty set, concatArray
                // completes immediately.
                List<Completable> clearLanguageSpecificData = new ArrayList<>(languageDependentSources.size());
                for (LanguageDependentSource source : languageDependentSources) {
                    clearLanguageSpecificData.add(source.deleteAll());
                }

                Completable[] clearArray = new Completable[clearLanguageSpecificData.size()];
                for (int i = 0; i < clearLanguageSpecificData.size(); i++) {
                    clearArray[i] = clearLanguageSpecificData.get(i);
                }

                // Data is purged before the profile patch. On success the sync times for every
                // SyncType are cleared and the main view opens flagged as coming from settings.
                // doFinally hides the progress dialog on success, on error or on disposal.
                compositeDisposable.add(
                        Completable
                                .concatArray(clearArray)
                                .andThen(updateClient)
                                .subscribeOn(schedulers.io())
                                .observeOn(schedulers.ui())
                                .doOnSubscribe(ignored -> view().showProgressDialog())
                                .doFinally(() -> view().dismissProgressDialog())
                                .subscribe(() -> {
                                    syncTimeProvider.clear(SyncType.values());
                                    view().openMainView(true, null);
                                    view().close();
                                }, throwable -> view().showError(throwable))
                );
            } else {
                // While terms and privacy are not accepted, both update times are stamped with the
                // current time in whole seconds; for example, 5_999 ms becomes 5.
                if (!preferences.isTermsAndPrivacyAccepted()) {
                    long now = environment.currentTimeMillis() / 1000;
                    preferences.setTermsAndConditionsUpdateTime(now);
                    preferences.setPrivacyPolicyUpdateTime(now);
                }

                view().dismissProgressDialog();
                // The animation path is passed only on a normal start with a loaded file. After a
                // logout, or when the file is null, the main view gets null.
                view().openMainView(false, !state().isLogout() && animationFile != null ? animationFile.getPath() : null);
                view().close();
            }
        } else {
            // The intro has not been shown yet, so it takes priority over the main view wherever
            // the screen was opened from.
            view().dismissProgressDialog();
            view().openIntroView();
            view().close();
        }
    }

    /**
     * SplashScreenCompat reads this to hold the splash. RxJava marks its callback observers
     * disposed once they terminate, so each check turns false on completion, on error, or after
     * unbind clears the composite.
     */
    @Override
    public boolean keepSplashScreen() {
        return isOngoingLogout() || isOngoingCaching() || isOngoingShoppingListRecommendationPopulation();
    }

    @Override
    public void onCloseClick() {
        if (state().isFromSettings()) {
            view().moveBack();
        } else {
            view().close();
        }
    }

    /**
     * The composite is cleared before the base unbind, so no pending callback calls view() once
     * unbinding has begun; this also makes keepSplashScreen return false.
     */
    @Override
    public void unbind() {
        compositeDisposable.clear();
        super.unbind();
    }

    private boolean isOngoingLogout() {
        // A local copy makes the null check and the isDisposed call read the same reference.
        Disposable disposable = logoutDisposable;
        return disposable != null && !disposable.isDisposed();
    }

    private boolean isOngoingCaching() {
        Disposable disposable = cacheDisposable;
        return disposable != null && !disposable.isDisposed();
    }

    private boolean isOngoingShoppingListRecommendationPopulation() {
        Disposable disposable = shoppingListRecommendationsPopulationDisposable;
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * There are three start-up paths. A logout wipes client data before continuing, a normal start
     * waits for the country start animation, and opening from settings only reveals the screen.
     */
    private void logoutOrNextView() {
        if (state().isLogout()) {
            syncTimeProvider.clearAll();

            List<Completable> clearClientDependantData = new ArrayList<>(clientDependentSources.size());
            for (ClientDependentSource source : clientDependentSources) {
                clearClientDependantData.add(source.deleteAll());
            }

            Completable[] clearArray = new Completable[clearClientDependantData.size()];
            for (int i = 0; i < clearClientDependantData.size(); i++) {
                clearArray[i] = clearClientDependantData.get(i);
            }

            // Deletes every client-dependent source in sequence. It then clears the encryptor
            // cache, the authorization state and the stored card tokens, client id and card
            // number, and resets the store and localization update times to 0.
            Observable<Boolean> deleteClientData = Completable.concatArray(clearArray)
                    .andThen(Completable.fromAction(() -> {
                        encryptor.clearCache();
                        authStateHandler.clearAuthorizationState();
                        preferences.setCheckInLoyaltyCardToken(null);
                        preferences.setLoyaltyCardToken(null);
                        preferences.setClientId(null);
                        preferences.setLoyaltyCardNumber(null);
                        preferences.setLastUpdateTimeStores(0);
                        preferences.setLastUpdateTimeLocalization(0);
                    }))
                    .toSingleDefault(true)
                    .toObservable();
            // Runs the same push sync as onLanguageClick and also sets the client id as the
            // Crashlytics user id. A failure disables push and is swallowed.
            Completable syncClientToPreferences = clientDataSource.getFirst()
                    .doOnNext(client -> {
                        pushNotifications.setPushEnabled(preferences.isPushNotificationsEnabled());
                        FirebaseCrashlytics.getInstance().setUserId(client.getId());
                    })
                    .doOnError(ignored -> pushNotifications.setPushEnabled(false))
                    .ignoreElements()
                    .onErrorComplete();

            // Inside this branch isLogout() is already true, so the flag is always true and
            // deleteClientData always runs before the push sync.
            logoutDisposable = Observable.just(state().isLogout() || !authStateHandler.isAuthorized())
                    .flatMap(bool -> (bool ? deleteClientData : Observable.just(true)))
                    .ignoreElements()
                    .andThen(syncClientToPreferences)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(() -> {
                        continueToNextViewIfPossible();
                    });
            compositeDisposable.add(logoutDisposable);
        } else if (!state().isFromSettings()) {
            // A failed animation load still moves on, after a one-second delay and without an
            // animation file.
            compositeDisposable.add(startAnimationSource.getAnimationFile(preferences.getCountry())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .subscribe(
                            (File animationFile) -> continueToNextViewIfPossible(animationFile),
                            (Throwable throwable) -> continueToNextViewIfPossibleDelayed()));
        } else {
            view().hideSplashScreen();
        }
    }

    /**
     * Waits 1000 ms and then continues on the ui scheduler. The wait is cancelled if the composite
     * is cleared first.
     */
    private void continueToNextViewIfPossibleDelayed() {
        compositeDisposable.add(Completable
                .fromAction(() -> {
                })
                .delay(1_000, TimeUnit.MILLISECONDS)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(() -> {
                    continueToNextViewIfPossible();
                }));
    }

    /**
     * Runs every holder's cache() one after another. Errors are swallowed by the empty consumer,
     * and there is no observeOn because nothing here touches the view.
     */
    private void cacheListItems() {
        List<Completable> populate = new ArrayList<>(listItemHolders.size());
        for (Map.Entry<Class<?>, ListItemHolder<?>> entry : listItemHolders.entrySet()) {
            populate.add(entry.getValue().cache());
        }
        cacheDisposable = Completable
                .concat(populate)
                .subscribeOn(schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer());
        compositeDisposable.add(cacheDisposable);
    }

    /**
     * Tracked only so the splash stays up until prepopulation finishes; its result is not used in
     * this class.
     */
    private void prepopulateRecommendations() {
        shoppingListRecommendationsPopulationDisposable = shoppingListUseCase
                .prepopulateRecommendations()
                .subscribeOn(schedulers.io())
                .subscribe();
        compositeDisposable.add(shoppingListRecommendationsPopulationDisposable);
    }
}
