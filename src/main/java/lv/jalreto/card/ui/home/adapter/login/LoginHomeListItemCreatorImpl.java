/*
 * Decides whether the home list gets a sign-in entry: create emits a single LoginHomeListItem
 * while the injected AuthStateHandler reports the user as not authorized, and completes empty
 * otherwise.
 */
package lv.jalreto.card.ui.home.adapter.login;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Maybe;

import javax.inject.Inject;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class LoginHomeListItemCreatorImpl implements HomeListItemCreator {

    private final AuthStateHandler authStateHandler;

    @Inject
    public LoginHomeListItemCreatorImpl(@NonNull final AuthStateHandler authStateHandler) {
        this.authStateHandler = authStateHandler;
    }

    @NonNull
    @Override
    public Maybe<HomeListItem> create(@NonNull Client client) {
        return Maybe
            .defer(() -> {
                if (authStateHandler.isAuthorized()) {
                    return Maybe.empty();
                }
                HomeListItem homeListItem = new LoginHomeListItem();
                return Maybe.just(homeListItem);
            });
    }
}
