/*
 * Decides whether the update-app attention block is offered for a widget: when the user is
 * authorized, create emits a one-element list holding a new block for that widget, otherwise the
 * Maybe completes empty.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class UpdateAppAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;

    @Inject
    public UpdateAppAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler) {
        this.authStateHandler = authStateHandler;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Defer makes the authorization check run on each subscription rather than when create is
        // called, so a Maybe kept and resubscribed later sees the current state.
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                return Maybe.just(Collections.singletonList(new UpdateAppAttentionBlock(widget)));
            } else {
                return Maybe.empty();
            }
        });
    }
}
