/*
 * Rebuilds the feedback subject options for the options dialog from its argument Bundle, turning
 * each stored name back into a SubjectOption with valueOf. createOptionFactory chooses this
 * factory for the FEEDBACK_SUBJECT type.
 */
package lv.jalreto.card.ui.dialog.options;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.report.SubjectOption;

public class SubjectOptionFactory implements OptionFactory {

    private final Bundle arguments;


    public SubjectOptionFactory(@NonNull Bundle arguments) {
        Preconditions.checkNotNull(arguments);

        this.arguments = arguments;
    }


    @Override
    public List<Option> createOptions() {
        // If the options key is absent this is null and size() fails.
        List<String> optionNames = arguments.getStringArrayList(OptionsBottomSheetDialog.ARGUMENT_OPTIONS);
        List<Option> options = new ArrayList<>(optionNames.size());
        for (String optionName : optionNames) {
            options.add(SubjectOption.valueOf(optionName));
        }

        return options;
    }

    @Nullable
    @Override
    public Option createSelectedOption() {
        // Null when the dialog was opened with no selected subject; the list then highlights no
        // row.
        String selectedOptionName = arguments.getString(OptionsBottomSheetDialog.ARGUMENT_SELECTED_OPTION);

        return selectedOptionName == null
                ? null
                : SubjectOption.valueOf(selectedOptionName);
    }

}
