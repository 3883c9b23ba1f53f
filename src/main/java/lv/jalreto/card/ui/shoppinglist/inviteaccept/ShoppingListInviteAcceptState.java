/*
 * Holds the invitation URL the presenter sends when accepting. from always throws, so the URL
 * comes only from the constructor.
 */
package lv.jalreto.card.ui.shoppinglist.inviteaccept;

public class ShoppingListInviteAcceptState implements ShoppingListInviteAcceptContract.State {
    private String invitationUrl;

    public ShoppingListInviteAcceptState(final String invitationUrl) {
        this.invitationUrl = invitationUrl;
    }

    @Override
    public String getInvitationUrl() {
        return invitationUrl;
    }

    @Override
    public void from(final String state) {
        throw new UnsupportedOperationException();
    }
}
