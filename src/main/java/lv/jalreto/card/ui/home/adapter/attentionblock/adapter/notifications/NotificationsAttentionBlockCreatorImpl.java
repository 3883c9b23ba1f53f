/*
 * Decides whether the home screen gets a single notifications attention block for a widget. It
 * emits a one-item list only when the user is authorized and push notifications are turned off in
 * preferences; otherwise it completes empty.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class NotificationsAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final Preferences preferences;

    @Inject
    public NotificationsAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            Preferences preferences
    ) {
        this.authStateHandler = authStateHandler;
        this.preferences = preferences;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Deferring reads the auth state and the preference at subscription time, not when create
        // is called, so each subscription sees the values current at that moment.
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                if (!preferences.isPushNotificationsEnabled()) {
                    return Maybe.just(Collections.singletonList(new NotificationsAttentionBlock(widget)));
                }
            }
            return Maybe.empty();
        });
    }
}
