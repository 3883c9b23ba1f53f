/*
 * Builds the SECTIONS home list item for a client by filtering HomeSection values. Every section
 * is kept except that only one of TRANSACTIONS or DIGITAL_RECEIPTS is shown, chosen by whether the
 * digital receipt option is enabled for that client.
 */
package lv.jalreto.card.ui.home.adapter.section;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

import static lv.jalreto.card.ui.digitalreceipts.DigitalReceiptOption.DIGITAL_RECEIPT;
import static lv.jalreto.card.ui.home.adapter.section.HomeSection.DIGITAL_RECEIPTS;
import static lv.jalreto.card.ui.home.adapter.section.HomeSection.TRANSACTIONS;

public class HomeSectionsHomeListItemCreatorImpl implements HomeListItemCreator {
    @Inject
    public HomeSectionsHomeListItemCreatorImpl() {
    }

    @Override
    public Maybe<HomeListItem> create(final Client client) {
        // Deferred so the option check and list building run on each subscription, reading the
        // client's state at that time.
        return Maybe.defer(() -> {
            final boolean digitalReceipt = DIGITAL_RECEIPT.isEnabled(client);
            final List<HomeSection> sections = new ArrayList<>();
            for (HomeSection homeSection : HomeSection.values()) {
                // With digital receipts enabled the list is SELF_SCAN, DIGITAL_RECEIPTS,
                // SHOPPING_LIST, ORDERS; otherwise TRANSACTIONS takes the second slot.
                if (homeSection == TRANSACTIONS) {
                    if (!digitalReceipt) {
                        sections.add(homeSection);
                    }
                } else if (homeSection == DIGITAL_RECEIPTS) {
                    if (digitalReceipt) {
                        sections.add(homeSection);
                    }
                } else {
                    sections.add(homeSection);
                }
            }

            // An empty list yields no row at all instead of an empty tab strip.
            return sections.isEmpty()
                    ? Maybe.empty()
                    : Maybe.just(new HomeSectionHomeListItem(sections));
        });
    }
}
