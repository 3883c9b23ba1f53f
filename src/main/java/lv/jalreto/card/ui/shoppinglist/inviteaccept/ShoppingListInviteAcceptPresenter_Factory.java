/*
 * Builds ShoppingListInviteAcceptPresenter objects for Dagger from four providers. create wraps
 * the providers. Each call to get resolves all four and hands them to newInstance, which calls the
 * presenter's constructor. The order is analytics, use case, schedulers, then composite
 * disposable, matching the constructor parameters.
 */
package lv.jalreto.card.ui.shoppinglist.inviteaccept;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.ui.shoppinglist.usecase.ShoppingListUseCase;

public final class ShoppingListInviteAcceptPresenter_Factory implements Factory<ShoppingListInviteAcceptPresenter> {
    private final Provider<Analytics> analyticsProvider;

    private final Provider<ShoppingListUseCase> shoppingListUseCaseProvider;

    private final Provider<Schedulers> schedulersProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The constructor is private, so factories are obtained only through create.
     */
    private ShoppingListInviteAcceptPresenter_Factory(Provider<Analytics> analyticsProvider,
            Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
            Provider<Schedulers> schedulersProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.analyticsProvider = analyticsProvider;
        this.shoppingListUseCaseProvider = shoppingListUseCaseProvider;
        this.schedulersProvider = schedulersProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ShoppingListInviteAcceptPresenter get() {
        // Providers are asked again on every call. Whether successive presenters share a
        // CompositeDisposable depends on the provider's binding, not on this factory.
        return newInstance(analyticsProvider.get(), shoppingListUseCaseProvider.get(), schedulersProvider.get(), compositeDisposableProvider.get());
    }

    public static ShoppingListInviteAcceptPresenter_Factory create(
            Provider<Analytics> analyticsProvider,
            Provider<ShoppingListUseCase> shoppingListUseCaseProvider,
            Provider<Schedulers> schedulersProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ShoppingListInviteAcceptPresenter_Factory(analyticsProvider, shoppingListUseCaseProvider, schedulersProvider, compositeDisposableProvider);
    }

    /**
     * Builds a presenter from dependencies that are already resolved, without providers, just as
     * get does after resolving them.
     */
    public static ShoppingListInviteAcceptPresenter newInstance(Analytics analytics,
            ShoppingListUseCase shoppingListUseCase, Schedulers schedulers,
            CompositeDisposable compositeDisposable) {
        return new ShoppingListInviteAcceptPresenter(analytics, shoppingListUseCase, schedulers, compositeDisposable);
    }
}
