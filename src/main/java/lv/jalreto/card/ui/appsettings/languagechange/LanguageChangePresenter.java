/*
 * Runs the in-app language change screen. Binding sets up the view, and loadLanguageOptions fills
 * one row for each language of the stored country, with the stored language marked. Tapping a
 * different language stores it and redraws the rows. It then empties every language dependent
 * source in the background and, for a signed-in user, patches the client's language on the server,
 * with a progress dialog shown meanwhile. The subscription is kept in the shared
 * CompositeDisposable, which unbind clears.
 */
package lv.jalreto.card.ui.appsettings.languagechange;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import lv.jalreto.card.common.mvp.BasePresenter;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.appsettings.languagechange.adapter.LanguageChangeListItem;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stores the chosen language of the current country, clears language dependent caches and updates
 * the client language on the server.
 */
public class LanguageChangePresenter extends BasePresenter<LanguageChangeContract.View>
        implements LanguageChangeContract.Presenter {

    /**
     * The stored language and country are read from, and written to, preferences; the list rows
     * and the tap check both depend on them.
     */
    private final Preferences preferences;
    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    /**
     * Every source in this set is emptied on each language change, in the set's iteration order.
     */
    private final Set<LanguageDependentSource> languageDependentSources;
    private final SyncTimeProvider syncTimeProvider;
    private final Schedulers schedulers;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public LanguageChangePresenter(Preferences preferences, AuthStateHandler authStateHandler,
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
    public void bind(LanguageChangeContract.View view) {
        super.bind(view);
        // super.bind must come first, as view() is used on the next step.
        view().setup();
    }

    @Override
    public void loadLanguageOptions() {
        // Each row gets the stored language so it can mark itself; for example, languages [A, B]
        // with B stored give two rows that both carry B.
        final Language chosenLanguage = preferences.getLanguage();
        final Language[] languages = preferences.getCountry().getLanguages();
        final List<LanguageChangeListItem> languageChangeListItems = new ArrayList<>(languages.length);

        for (final Language language : languages) {
            languageChangeListItems.add(new LanguageChangeListItem(language, chosenLanguage));
        }

        view().setLanguageChangeListItems(languageChangeListItems);
    }

    @Override
    public void onCloseClick() {
        view().close();
    }

    @Override
    public void onLanguageClick(Language selectedLanguage) {
        if (preferences.getLanguage() == selectedLanguage) {
            return;
        }

        // The language is stored before the rows are rebuilt, so loadLanguageOptions reads the new
        // value and marks the tapped row.
        preferences.setLanguage(selectedLanguage);
        loadLanguageOptions();

        // Anonymous users have no client to update.
        final Completable clientPatchLanguageCompletable = !authStateHandler.isAuthorized()
                ? Completable.complete()
                : clientSource.getFirst().flatMap(clientFromDb -> {
                    // The server is sent "EE" where the preference key is "ET"; any other key
                    // passes through, for example "lv" becomes "LV" at the uppercase step below.
                    final String requestedLanguage = selectedLanguage.getPreferenceKey().equalsIgnoreCase("ET")
                            ? "EE"
                            : selectedLanguage.getPreferenceKey();
                    // The comparison ignores case, so a client already holding the language is
                    // emitted as is and no patch is sent.
                    if (requestedLanguage.equalsIgnoreCase(clientFromDb.getLanguage())) {
                        return Observable.just(clientFromDb);
                    }
                    final JsonObject clientJsonObject = new JsonObject();
                    clientJsonObject.addProperty("language", requestedLanguage.toUpperCase());
                    // The request body is a one-field JSON object such as {"language":"LV"}.
                    return clientSource.patch(RequestBody.create(MediaType.parse("application/json"), clientJsonObject.toString()));
                }).ignoreElements();

        // concatArray runs the deletes one after another, and the client patch runs only after all
        // of them complete; an empty set completes at once and goes straight to the patch.
        final Completable[] deleteCompletables = new Completable[languageDependentSources.size()];
        int i = 0;
        for (LanguageDependentSource languageDependentSource : languageDependentSources) {
            deleteCompletables[i++] = languageDependentSource.deleteAll();
        }

        // Errors are treated like success, so sync times are cleared and the screen closes either
        // way; every open screen recreates in the new language.
        compositeDisposable.add(Completable.concatArray(deleteCompletables)
                .andThen(clientPatchLanguageCompletable)
                .subscribeOn(schedulers.io()).observeOn(schedulers.ui())
                .doOnSubscribe(disposable -> view().showProgressDialog())
                .doFinally(() -> view().dismissProgressDialog())
                .subscribe(() -> {
                    // All sync types are cleared, so no later load relies on times recorded before
                    // the caches were emptied.
                    syncTimeProvider.clear(SyncType.values());
                    view().close();
                }, error -> {
                    syncTimeProvider.clear(SyncType.values());
                    view().close();
                }));
    }

    @Override
    public void unbind() {
        // Disposing the chain also runs its doFinally, which calls view(), so it is cleared before
        // super.unbind runs.
        compositeDisposable.clear();
        super.unbind();
    }
}
