/*
 * Keeps the root screen's last selected tab as mutable state behind RootContract.State; the
 * constructor and setter store the given tab as is, null included.
 */
package lv.jalreto.card.ui.root;

public class RootState implements RootContract.State {

    private RootTab lastSelectedTab;

    public RootState(final RootTab lastSelectedTab) {
        this.lastSelectedTab = lastSelectedTab;
    }

    @Override
    public RootTab getLastSelectedRootTab() {
        return lastSelectedTab;
    }

    @Override
    public void setLastSelectedRootTab(final RootTab tab) {
        this.lastSelectedTab = tab;
    }

    @Override
    public void from(final String serialized) {
        throw new UnsupportedOperationException();
    }
}
