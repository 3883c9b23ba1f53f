/*
 * Lists the report subjects, each with the string resource of its title.
 */
package lv.jalreto.card.ui.report;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.dialog.options.Option;

public enum SubjectOption implements Option {
    /**
     * The saved type index is this enum's ordinal, so reordering the constants changes which
     * subject a saved index selects.
     */
    STORE(R.string.feedback_subject_store),
    PRODUCT(R.string.feedback_subject_product),
    GENERAL(R.string.feedback_subject_general),
    SUPPORT(R.string.feedback_subject_support),
    APP(R.string.feedback_subject_app);

    private final int titleStringResId;

    SubjectOption(int titleStringResId) {
        this.titleStringResId = titleStringResId;
    }

    @Override
    public int getTitleStringResId() {
        return titleStringResId;
    }
}
