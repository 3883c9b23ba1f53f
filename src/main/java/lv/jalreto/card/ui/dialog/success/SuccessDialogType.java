/*
 * Lists the success dialog variants. Each one pairs a title string resource with an info string
 * resource that SuccessDialogFragment shows.
 */
package lv.jalreto.card.ui.dialog.success;

import lv.jalreto.card.R;

public enum SuccessDialogType {

    SCAN_AUTH(R.string.scan_auth_success_title, R.string.scan_auth_success_info),
    /**
     * An info id of 0 means no second line, so the dialog hides its info view for this type.
     */
    COMMUNICATION_UPDATE(R.string.more_account_communication_update_success, 0),
    GROUP_INVITE_SENT(R.string.more_account_group_member_invited, 0),
    FEEDBACK_SUCCESS(R.string.report_dlg_successful_msg, 0);

    private final int titleStringResId;
    private final int infoStringResId;

    SuccessDialogType(final int titleId, final int infoId) {
        titleStringResId = titleId;
        infoStringResId = infoId;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public int getInfoStringResId() {
        return infoStringResId;
    }
}
