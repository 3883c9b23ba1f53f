/*
 * Shows a system date picker as a DialogFragment so it survives configuration changes. newIntance
 * packs the initial date, the allowed range and a tag into the arguments, and onCreateDialog reads
 * them back to build a DatePickerDialog. The picked date goes to the host, which onAttach captures
 * if it implements OnDateSetListener and onDetach clears.
 */
package lv.jalreto.card.common.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DateDialog
        extends DialogFragment {
    /**
     * Public, unlike the other keys, so code outside the class can look up the tag in the
     * arguments bundle.
     */
    public static final String ARGUMENT_TAG = DateDialog.class.getName() + ".argument.TAG";

    private static final String ARGUMENT_DATE = DateDialog.class.getName() + ".argument.DATE";
    private static final String ARGUMENT_MIN_DATE = DateDialog.class.getName() + ".argument.MIN_DATE";
    private static final String ARGUMENT_MAX_DATE = DateDialog.class.getName() + ".argument.MAX_DATE";

    private DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * All three times are epoch milliseconds; arguments, unlike fields, are restored when the
     * framework recreates the fragment.
     */
    public static DateDialog newIntance(
            final long date,
            final long minDate,
            final long maxDate,
            final String tag
    ) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARGUMENT_MAX_DATE, maxDate);
        bundle.putLong(ARGUMENT_MIN_DATE, minDate);
        bundle.putLong(ARGUMENT_DATE, date);
        bundle.putString(ARGUMENT_TAG, tag);

        DateDialog dateDialog = new DateDialog();
        dateDialog.setArguments(bundle);

        return dateDialog;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // Only a host that implements the listener is used; otherwise the field stays null and the
        // choice is reported to no one.
        if (context instanceof DatePickerDialog.OnDateSetListener) {
            dateSetListener = (DatePickerDialog.OnDateSetListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // A missing key reads as 0, the epoch; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects.
        final long date = getArguments().getLong(ARGUMENT_DATE);
        final long maxDate = getArguments().getLong(ARGUMENT_MAX_DATE);
        final long minDate = getArguments().getLong(ARGUMENT_MIN_DATE);

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);

        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dialog = new DatePickerDialog(requireContext(), 0, dateSetListener, year, month, day);
        dialog.getDatePicker().setMinDate(minDate);
        dialog.getDatePicker().setMaxDate(maxDate);

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        dateSetListener = null;
    }
}
