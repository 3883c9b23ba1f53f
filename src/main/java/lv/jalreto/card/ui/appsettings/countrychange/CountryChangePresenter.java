/*
 * Drives the country-selection screen: it builds one list item per Country from the stored
 * preference and, when a different country is tapped, saves it and resets language-bound data. A
 * change may first switch the app language to English, then deletes every language-dependent
 * source one after another, then may patch the client's language through clientSource, all on the
 * io scheduler while a progress dialog shows. Whatever the outcome, all sync times are cleared and
 * the screen closes. Pending work lives in compositeDisposable, which unbind clears.
 */
package lv.jalreto.card.ui.appsettings.countrychange;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.appsettings.countrychange.adapter.CountryChangeListItem;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CountryChangePresenter extends BasePresenter<CountryChangeContract.View>
        implements CountryChangeContract.Presenter {

    private final Preferences preferences;
    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    private final Set<LanguageDependentSource> languageDependentSources;
    private final SyncTimeProvider syncTimeProvider;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public CountryChangePresenter(Preferences preferences, AuthStateHandler authStateHandler,
            ClientSource clientSource, Set<LanguageDependentSource> languageDependentSources,
            SyncTimeProvider syncTimeProvider, Schedulers schedulers, CompositeDisposable compositeDisposable) {
        this.preferences = preferences;
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.languageDependentSources = languageDependentSources;
        this.syncTimeProvider = syncTimeProvider;
        this.schedulers = schedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void bind(CountryChangeContract.View view) {
        // view() needs the view stored by super.bind, so setup must come after it.
        super.bind(view);
        view().setup();
    }

    @Override
    public void loadCountryOptions() {
        final Country country = preferences.getCountry();
        // One item per enum constant in declaration order, each also given the current country;
        // nothing is sorted or filtered.
        final List<CountryChangeListItem> countryChangeOptions = new ArrayList<>(Country.values().length);

        for (final Country item : Country.values()) {
            countryChangeOptions.add(new CountryChangeListItem(item, country));
        }

        view().setCountryChangeListItems(countryChangeOptions);
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onCountryClick(Country selectedCountry) {
        // Tapping the already selected country does nothing: no language change, no deletions, no
        // close.
        if (preferences.getCountry() == selectedCountry) {
            return;
        }

        // Checked against the old country, before setCountry below: with country LV and language
        // LV, picking LT sets language EN, while LV with language EN stays EN.
        final boolean requiredToChangeLanguageToEnglish = isRequiredToChangeLanguageToEnglish(preferences.getCountry());
        if (requiredToChangeLanguageToEnglish) {
            preferences.setLanguage(Language.EN);
        }

        preferences.setCountry(selectedCountry);
        // Reloads the list at once so it reflects the new country before the background work
        // starts.
        loadCountryOptions();

        // Read after the possible switch to EN, so it is the language to send.
        final Language selectedLanguage = preferences.getLanguage();
        Completable clientPatchLanguageCompletable;

        // The client update is skipped only when the user is not authorized and the language did
        // not change; in every other case the first stored client is fetched and compared.
        if (!authStateHandler.isAuthorized() && !requiredToChangeLanguageToEnglish) {
            clientPatchLanguageCompletable = Completable.complete();
        } else {
            clientPatchLanguageCompletable = clientSource.getFirst().flatMap(clientFromDb -> {
                // A preference key of ET, in any letter case, is sent as EE and every other key as
                // is, upper-cased below; so with key ET and a stored client language of ee, no
                // request is made.
                final String requestedLanguageForUpdate = (selectedLanguage.getPreferenceKey().equalsIgnoreCase("ET"))
                        ? "EE"
                        : selectedLanguage.getPreferenceKey();

                // Skip the request if the client already has this language
                if (requestedLanguageForUpdate.equalsIgnoreCase(clientFromDb.getLanguage())) {
                    return Observable.just(clientFromDb);
                }
                final JsonObject clientJsonObject = new JsonObject();
                clientJsonObject.addProperty("language", requestedLanguageForUpdate.toUpperCase());
                final RequestBody clientRequestBody = RequestBody.create(MediaType.parse("application/json"), clientJsonObject.toString());
                return clientSource.patch(clientRequestBody);
            }).ignoreElements();
        }

        // Builds one deleteAll Completable per injected source in the set's iteration order; the
        // second loop only copies the list into the array concatArray takes.
        List<Completable> languageDependentCompletables = new ArrayList<>(languageDependentSources.size());
        for (LanguageDependentSource languageDependentSource : languageDependentSources) {
            languageDependentCompletables.add(languageDependentSource.deleteAll());
        }
        Completable[] languageDependentDeleteCompletableArray = new Completable[languageDependentCompletables.size()];
        for (int i = 0; i < languageDependentCompletables.size(); i++) {
            languageDependentDeleteCompletableArray[i] = languageDependentCompletables.get(i);
        }

        // concatArray subscribes to the deletions one at a time and andThen starts the client
        // update only after all of them complete; an error in any step skips the rest and goes to
        // the error callback.
        compositeDisposable.add(Completable.concatArray(languageDependentDeleteCompletableArray)
                .andThen(clientPatchLanguageCompletable)
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .subscribe(() -> {

                    // Success and error end the same way: every SyncType's stored time is cleared
                    // and the screen closes, so after a failed deletion or patch the new country
                    // and language stay saved.
                    syncTimeProvider.clear(SyncType.values());
                    view().close();
                }, error -> {

                    syncTimeProvider.clear(SyncType.values());
                    view().close();
                }));
    }

    @Override
    public void unbind() {
        // Cleared before super.unbind so an in-flight chain is disposed while the view is still
        // bound; clear, unlike dispose, leaves the container usable if bind is called again.
        compositeDisposable.clear();
        super.unbind();
    }

    /**
     * Called with the country in force before the change; returns true only for the pairs LV/LV,
     * LT/LT and EE/ET of country and language, and false for any other country.
     */
    private boolean isRequiredToChangeLanguageToEnglish(Country selectedCountry) {
        if (selectedCountry == Country.LV) {
            return preferences.getLanguage() == Language.LV;
        } else if (selectedCountry == Country.LT) {
            return preferences.getLanguage() == Language.LT;
        } else {
            return selectedCountry == Country.EE && preferences.getLanguage() == Language.ET;
        }
    }
}
