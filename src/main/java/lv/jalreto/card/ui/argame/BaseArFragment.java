/*
 * Gives AR fragments three update-event hooks that only log the fragment's class and the event's
 * class at verbose level. BaseArGameActivity calls them on visible fragments, and subclasses
 * override the hooks they need.
 */
package lv.jalreto.card.ui.argame;

import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.data.updateevent.ClientUpdateEvent;
import lv.jalreto.card.data.updateevent.StoresUpdateEvent;

import timber.log.Timber;

public class BaseArFragment extends BaseFragment {

    public void onClientUpdateEvent(final ClientUpdateEvent event) {
        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());
    }

    public void onStoresUpdateEvent(final StoresUpdateEvent event) {
        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());
    }

    public void onArGameUpdateEvent(final ArGameUpdateEvent event) {
        Timber.v("%s --> %s", getClass().getSimpleName(), event.getClass().getSimpleName());
    }
}
