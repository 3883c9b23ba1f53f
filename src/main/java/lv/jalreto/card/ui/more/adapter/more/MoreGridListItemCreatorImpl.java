/*
 * Builds the single grid row of the More screen from the MoreGridListItem enum, filtered against
 * the stored client and feature flags. On subscription it blocks for the first client, and a
 * missing client is logged and ends the Maybe empty. Clubs is kept only when the feature is
 * available. Transactions and Digital receipts exclude each other, chosen by whether the client
 * has digital receipts enabled. Every other entry is kept in enum order.
 */
package lv.jalreto.card.ui.more.adapter.more;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.digitalreceipts.DigitalReceiptOption;
import lv.jalreto.card.ui.more.MoreListItemCreator;
import lv.jalreto.card.ui.more.adapter.MoreListItem;

import timber.log.Timber;

public class MoreGridListItemCreatorImpl implements MoreListItemCreator {

    private final ClientSource clientSource;

    private final Features features;

    @Inject
    public MoreGridListItemCreatorImpl(ClientSource clientSource, Features features) {
        this.clientSource = clientSource;
        this.features = features;
    }

    @Override
    public Maybe<MoreListItem> create() {
        // The work runs inside defer, so the blocking database read happens on the subscribing
        // thread at subscribe time, not when create is called.
        return Maybe.defer(() -> {
            Client client;
            try {
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException exception) {
                Timber.e(exception);
                return Maybe.empty();
            }
            List<MoreGridListItem> moreGridListItems = new ArrayList<>();
            for (MoreGridListItem moreGridListItem : MoreGridListItem.values()) {
                if (moreGridListItem == MoreGridListItem.CLUBS) {
                    if (features.isClubsAvailable()) {
                        moreGridListItems.add(moreGridListItem);
                    }
                } else if (moreGridListItem == MoreGridListItem.TRANSACTIONS) {
                    // The same client check is made for both entries, so exactly one of
                    // Transactions and Digital receipts lands in the list. Enabled means Digital
                    // receipts, disabled means Transactions.
                    if (!DigitalReceiptOption.DIGITAL_RECEIPT.isEnabled(client)) {
                        moreGridListItems.add(moreGridListItem);
                    }
                } else if (moreGridListItem == MoreGridListItem.DIGITAL_RECEIPTS) {
                    if (DigitalReceiptOption.DIGITAL_RECEIPT.isEnabled(client)) {
                        moreGridListItems.add(moreGridListItem);
                    }
                } else {
                    moreGridListItems.add(moreGridListItem);
                }
            }
            // An empty filtered list produces no grid row at all rather than an empty grid.
            return moreGridListItems.isEmpty() ? Maybe.empty() : Maybe.just(new MoreGridMoreListItem(moreGridListItems));
        });
    }
}
