/*
 * Turns the user's orders into attention blocks for a widget. When authorized, it reads orders
 * sorted by start time, wraps each order in an OrderAttentionBlock and emits the list, keeping
 * that sort order. Unauthorized users and an empty order list both give an empty Maybe, so no
 * order rows appear.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

public class OrderAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final OrderSource orderSource;

    @Inject
    public OrderAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            OrderSource orderSource
    ) {
        this.authStateHandler = authStateHandler;
        this.orderSource = orderSource;
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Deferring checks authorization for each subscription rather than once when create is
        // called.
        return Maybe.defer(() -> {
            if (authStateHandler.isAuthorized()) {
                return orderSource.getOrderSortedByStartTime()
                        .flattenAsObservable(combinedOrders -> combinedOrders)
                        .<AttentionBlock>map(combinedOrder -> new OrderAttentionBlock(widget, combinedOrder.getOrder()))
                        .toList()
                        .flatMapMaybe(list -> {
                            // toList emits an empty list when there are no orders; mapping that to
                            // Maybe.empty signals "no blocks" by completion alone, the same as the
                            // unauthorized branch.
                            if (list.isEmpty()) {
                                return Maybe.empty();
                            } else {
                                return Maybe.just(list);
                            }
                        });
            } else {
                return Maybe.empty();
            }
        });
    }
}
