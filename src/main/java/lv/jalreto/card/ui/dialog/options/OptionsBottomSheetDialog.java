/*
 * Shows a bottom sheet with a title and a list of options, and reports the tapped option to its
 * host. One of three newInstance overloads records the dialog type, title, option names and
 * selected name in the arguments Bundle, so the dialog can be rebuilt from strings alone. onAttach
 * injects Localization and finds the listener. onViewStateRestored then styles the card, sets the
 * title and builds the list through the OptionFactory chosen by the stored type. Tapping a row
 * passes its option to the listener and dismisses the sheet, while the close button only
 * dismisses.
 */
package lv.jalreto.card.ui.dialog.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.database.repository.store.StoreSource;
import lv.jalreto.card.databinding.DialogOptionsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.deals.DealSort;
import lv.jalreto.card.ui.report.SubjectOption;

public class OptionsBottomSheetDialog extends BaseBottomSheetDialogFragment {

    /**
     * Keys are prefixed with the class name so they stay distinct from other Bundle entries.
     * ARGUMENT_OPTIONS and ARGUMENT_SELECTED_OPTION are protected so the option factories in this
     * package can read them.
     */
    private static final String ARGUMENT_TITLE = OptionsBottomSheetDialog.class.getName() + ".argument.TITLE";
    protected static final String ARGUMENT_OPTIONS = OptionsBottomSheetDialog.class.getName() + ".argument.OPTIONS";
    protected static final String ARGUMENT_SELECTED_OPTION = OptionsBottomSheetDialog.class.getName() + ".argument.SELECTED_OPTION";
    private static final String ARGUMENT_TYPE = OptionsBottomSheetDialog.class.getName() + ".argument.TYPE";

    @Inject
    Localization localization;

    private OnOptionChooseListener optionChooseListener;
    private DialogOptionsBinding optionsBinding;


    /**
     * Feedback subject variant. Unlike the other overloads, the selected option may be null; a
     * null name is then stored, SubjectOptionFactory returns no selection, and no row is
     * highlighted.
     */
    @NonNull
    public static OptionsBottomSheetDialog newInstance(@NonNull String title,
                                                       @NonNull SubjectOption[] options,
                                                       @Nullable SubjectOption selectedOption) {
        Preconditions.checkNotNull(title);
        Preconditions.checkNotNull(options);

        // Options are stored by name() because the Bundle holds strings. The factory maps each
        // name back with valueOf, keeping the array's order.
        ArrayList<String> optionNames = new ArrayList<>(options.length);
        for (SubjectOption option : options) {
            optionNames.add(option.name());
        }

        OptionsBottomSheetDialog dialog = new OptionsBottomSheetDialog();
        Bundle arguments = createArguments(Type.FEEDBACK_SUBJECT, title);
        arguments.putStringArrayList(ARGUMENT_OPTIONS, optionNames);
        arguments.putString(ARGUMENT_SELECTED_OPTION, selectedOption == null ? null : selectedOption.name());

        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * Store sort variant with a required selection. The STORE_SORT type makes createOptionFactory
     * pick StoreSortOptionFactory.
     */
    @NonNull
    public static OptionsBottomSheetDialog newInstance(@NonNull String title,
                                                       @NonNull StoreSource.StoreSort[] options,
                                                       @NonNull StoreSource.StoreSort selectedOption) {
        Preconditions.checkNotNull(title);
        Preconditions.checkNotNull(options);
        Preconditions.checkNotNull(selectedOption);

        ArrayList<String> optionNames = new ArrayList<>(options.length);
        for (StoreSource.StoreSort option : options) {
            optionNames.add(option.name());
        }

        OptionsBottomSheetDialog dialog = new OptionsBottomSheetDialog();
        Bundle arguments = createArguments(Type.STORE_SORT, title);
        arguments.putStringArrayList(ARGUMENT_OPTIONS, optionNames);
        arguments.putString(ARGUMENT_SELECTED_OPTION, selectedOption.name());

        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * Deal sort variant with a required selection, paired with DealsSortOptionFactory through the
     * DEAL_SORT type.
     */
    @NonNull
    public static OptionsBottomSheetDialog newInstance(@NonNull String title,
                                                       @NonNull DealSort[] options,
                                                       @NonNull DealSort selectedOption) {
        Preconditions.checkNotNull(title);
        Preconditions.checkNotNull(options);
        Preconditions.checkNotNull(selectedOption);

        ArrayList<String> optionNames = new ArrayList<>(options.length);
        for (DealSort option : options) {
            optionNames.add(option.name());
        }

        OptionsBottomSheetDialog dialog = new OptionsBottomSheetDialog();
        Bundle arguments = createArguments(Type.DEAL_SORT, title);
        arguments.putStringArrayList(ARGUMENT_OPTIONS, optionNames);
        arguments.putString(ARGUMENT_SELECTED_OPTION, selectedOption.name());

        dialog.setArguments(arguments);

        return dialog;
    }

    /**
     * Starts the Bundle shared by all overloads. The type is stored as its name and read back by
     * createType.
     */
    private static Bundle createArguments(@NonNull Type type, @NonNull String title) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(type);

        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_TITLE, title);
        arguments.putString(ARGUMENT_TYPE, type.name());

        return arguments;
    }


    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Localization is injected here, before onViewStateRestored uses it to build the list.
        DaggerActivityComponent
                .builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // The listener is looked up in the host activity first, then in the parent fragment. If
        // neither implements OnOptionChooseListener, the dialog fails at attach time rather than
        // on the first tap.
        if (context instanceof OnOptionChooseListener) {
            optionChooseListener = (OnOptionChooseListener) context;
        } else {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof OnOptionChooseListener) {
                optionChooseListener = (OnOptionChooseListener) parentFragment;
            } else {
                throw new IllegalStateException("OnOptionChooseListener not provided");
            }
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Kept in a field because the appearance methods reach the views through it after
        // inflation.
        optionsBinding = DialogOptionsBinding.inflate(inflater, container, false);
        return optionsBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Runs each time the view is created, including after recreation, so the card, title and
        // list are rebuilt from the arguments.
        updateCardAppearance();
        updateTitleAppearance();
        updateListAppearance();

        optionsBinding.dialogCloseImageButton.setOnClickListener(new OnSingleClickListener(view ->
                dismissAllowingStateLoss()));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so the dialog holds no reference to the host once detached.
        optionChooseListener = null;
    }

    private void updateTitleAppearance() {
        String title = getTitle();
        optionsBinding.dialogTitleTextView.setText(title);
    }

    private void updateCardAppearance() {
        MaterialCardView cardView = optionsBinding.dialogOptionsCardView;
        // The radius is read in pixels from the corner_radius_12dp dimension, then applied to the
        // two top corners.
        int cornerRadius = cardView.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);
        ShapeAppearanceModel.Builder shapeBuilder = cardView
                .getShapeAppearanceModel()
                .toBuilder();

        float cornerRadiusFloat = (float) cornerRadius;
        shapeBuilder
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadiusFloat)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadiusFloat);

        // A CUT corner of size 0 leaves a square corner, so only the top edge of the card is
        // rounded.
        shapeBuilder
                .setBottomRightCorner(CornerFamily.CUT, 0f)
                .setBottomLeftCorner(CornerFamily.CUT, 0f);

        cardView.setShapeAppearanceModel(shapeBuilder.build());
    }

    private void updateListAppearance() {
        OptionFactory optionFactory = createOptionFactory();
        List<Option> options = optionFactory.createOptions();
        Option selectedOption = optionFactory.createSelectedOption();

        // The row's tag, set in OptionViewHolder.updateAppearance, identifies the chosen option.
        // The listener is called before the sheet is dismissed.
        View.OnClickListener itemClickListener = view -> {
            Option chosenSubject = (Option) view.getTag();
            optionChooseListener.onOptionChosen(chosenSubject);
            dismissAllowingStateLoss();
        };

        OptionRecyclerViewAdapter adapter = new OptionRecyclerViewAdapter(options,
                selectedOption,
                itemClickListener,
                localization);
        optionsBinding.dialogOptionsRecyclerView.setAdapter(adapter);
    }

    private String getTitle() {
        return requireArguments().getString(ARGUMENT_TITLE);
    }

    private Type createType() {
        // valueOf turns the stored name back into a Type; a missing type string makes this call
        // fail.
        return Type.valueOf(requireArguments().getString(ARGUMENT_TYPE));
    }

    private OptionFactory createOptionFactory() {
        Bundle arguments = requireArguments();
        Type type = createType();
        // Each Type maps to the factory that knows which option class to rebuild, so a new Type
        // needs its own case here.
        switch (type) {
            case DEAL_SORT: {
                return new DealsSortOptionFactory(arguments);
            }
            case STORE_SORT: {
                return new StoreSortOptionFactory(arguments);
            }
            case FEEDBACK_SUBJECT: {
                return new SubjectOptionFactory(arguments);
            }
        }

        // Reached only by a type without a case. Java needs a throw or return after a switch that
        // has no default.
        throw new IllegalStateException(String.format("Unsupported type: %s", type.name()));
    }

    /**
     * Interface to get the results of choosing the option
     */
    public interface OnOptionChooseListener {

        /**
         * Called when a user chooses an option.
         *
         * @param option the option chosen
         */
        void onOptionChosen(Option option);

    }

    /**
     * Type of {@link OptionsBottomSheetDialog}
     */
    private enum Type {

        DEAL_SORT,
        STORE_SORT,
        FEEDBACK_SUBJECT

    }

}
