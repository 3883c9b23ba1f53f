/*
 * Rebuilds the deal sort options for the options dialog from its argument Bundle, turning each
 * stored name string back into a DealSort with valueOf. The dialog picks this factory when its
 * stored type is DEAL_SORT.
 */
package lv.jalreto.card.ui.dialog.options;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.ui.deals.DealSort;

public class DealsSortOptionFactory implements OptionFactory {

    private final Bundle arguments;


    public DealsSortOptionFactory(@NonNull Bundle arguments) {
        Preconditions.checkNotNull(arguments);

        this.arguments = arguments;
    }


    @Override
    public List<Option> createOptions() {
        // The names were written by the DealSort newInstance overload of OptionsBottomSheetDialog,
        // in display order. If the key is absent this is null and size() fails.
        List<String> optionNames = arguments.getStringArrayList(OptionsBottomSheetDialog.ARGUMENT_OPTIONS);
        List<Option> options = new ArrayList<>(optionNames.size());
        for (String optionName : optionNames) {
            options.add(DealSort.valueOf(optionName));
        }

        return options;
    }

    @Nullable
    @Override
    public Option createSelectedOption() {
        String selectedOptionName = arguments.getString(OptionsBottomSheetDialog.ARGUMENT_SELECTED_OPTION);

        return selectedOptionName == null
                ? null
                : DealSort.valueOf(selectedOptionName);
    }

}
