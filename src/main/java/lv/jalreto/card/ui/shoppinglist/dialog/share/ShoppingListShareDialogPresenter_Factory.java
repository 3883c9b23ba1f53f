/*
 * Builds ShoppingListShareDialogPresenter objects for Dagger from five providers. create wraps the
 * providers in a factory. Each call to get resolves all five and passes them to newInstance, which
 * calls the presenter constructor directly. Providers are resolved in constructor parameter order:
 * analytics, use case, schedulers, preferences and then the composite disposable.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.share;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListShareDialogPresenter_Factory implements Factory<ShoppingListShareDialogPresenter> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

    private final Provider<Schedulers> schedulersProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The constructor is private, so a factory can only be obtained through create.
     */
    private ShoppingListShareDialogPresenter_Factory(Provider<Analytics> analyticsProvider,
            Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
            Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.analyticsProvider = analyticsProvider;
        this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
        this.schedulersProvider = schedulersProvider;
        this.preferencesProvider = preferencesProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ShoppingListShareDialogPresenter get() {
        // Every call asks each provider again. Whether two presenters share the same Schedulers or
        // CompositeDisposable therefore depends on how those providers are bound, not on this
        // factory.
        return newInstance(analyticsProvider.get(), shoppingListUseCaseProvider.get(), schedulersProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
    }

    public static ShoppingListShareDialogPresenter_Factory create(
            Provider<Analytics> analyticsProvider,
            Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
            Provider<Schedulers> schedulersProvider, Provider<Preferences> preferencesProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ShoppingListShareDialogPresenter_Factory(analyticsProvider, shoppingListUseCaseProvider, schedulersProvider, preferencesProvider, compositeDisposableProvider);
    }

    /**
     * Takes dependencies that are already resolved and skips the providers. Code that already
     * holds the five objects can use it to build a presenter the same way get does.
     */
    public static ShoppingListShareDialogPresenter newInstance(Analytics analytics,
            ShoppingListUseCase shoppingListUseCase, Schedulers schedulers,
            Preferences preferences, CompositeDisposable compositeDisposable) {
        return new ShoppingListShareDialogPresenter(analytics, shoppingListUseCase, schedulers, preferences, compositeDisposable);
    }
}
