/*
 * Carries a list of self-scan items in one public, mutable field.
 */
package lv.jalreto.card.data.model.selfscan;

import java.util.List;

public class SelfScanUpdateEvent {

    public List<SelfScanItem> items;

    public SelfScanUpdateEvent(List<SelfScanItem> items) {
        this.items = items;
    }
}
