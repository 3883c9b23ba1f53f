/*
 * Lists the alert variants; each one pairs a message resource with a positive and a negative
 * button label resource. A value of 0 means that part is absent, and AlertDialogFragment then
 * stores null for it and hides the view. For example, AR_TASK_ALREADY_PLAYED shows only its
 * message and the close button.
 */
package lv.jalreto.card.ui.dialog.alert;

import lv.jalreto.card.R;

public enum AlertType {
    FEEDBACK_CONFIRMATION(R.string.stores_submit_confirm_body, R.string.stores_submit_confirm_send, R.string.globals_no),
    FEEDBACK_IMAGE_DELETE(R.string.profile_dlg_delete_msg, R.string.profile_dlg_delete_btn_positive, R.string.profile_dlg_delete_btn_negative),

    /**
     * There is no negative label here, so only the OK button is shown.
     */
    SHOPPING_LIST_ITEMS_CLEARED(R.string.shopping_list_completed, R.string.main_dialog_error_ok, 0),
    SHOPPING_LIST_INVITE_TERMINATE_ALL(R.string.shopping_list_share_confirm_terminate, R.string.main_dialog_error_ok, R.string.main_dialog_cancel),
    SHOPPING_LIST_INVITE_REMOVE(R.string.shopping_list_share_confirm_leave, R.string.main_dialog_error_ok, R.string.main_dialog_cancel),

    GROUP_CONFIRM_HOUSEHOLD_DELETION(R.string.more_account_group_delete_confirm, R.string.main_dialog_error_ok, R.string.main_dialog_close),
    /**
     * With no positive label, the close button stands alone, and AlertDialogFragment gives it the
     * larger 24dp top margin.
     */
    GROUP_CARD_NUMBER_INFO(R.string.more_account_group_invite_card_number_info, 0,  R.string.main_dialog_close),

    AR_TASK_ALREADY_PLAYED(R.string.argame_tasks_already_played, 0, R.string.main_dialog_close),
    AR_TASK_STORE_NOT_IN_RANGE(R.string.argame_tasks_store_not_in_range, 0, R.string.main_dialog_close),
    AR_TASK_LOCATION_DISABLED(R.string.argame_tasks_no_location, 0, R.string.main_dialog_close),

    EMAIL_VERIFICATION(R.string.more_account_email_verification_message, R.string.main_dialog_error_ok, 0);

    /**
     * Android string resource IDs, or 0 when absent; AlertDialogFragment reads them through the
     * getters when it builds the payload.
     */
    private final int infoStringResId;
    private final int positiveStringResId;
    private final int negativeStringResId;

    AlertType(int infoStringResId, int positiveStringResId, int negativeStringResId) {
        this.infoStringResId = infoStringResId;
        this.positiveStringResId = positiveStringResId;
        this.negativeStringResId = negativeStringResId;
    }

    public int getInfoStringResId() {
        return infoStringResId;
    }

    public int getPositiveStringResId() {
        return positiveStringResId;
    }

    public int getNegativeStringResId() {
        return negativeStringResId;
    }
}
