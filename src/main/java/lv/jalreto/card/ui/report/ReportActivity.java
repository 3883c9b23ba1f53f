/*
 * Runs the report screen as the view side of a presenter: the user picks a subject from an options
 * sheet, sometimes a store through a store-search screen, types a comment and attaches up to three
 * pictures, then confirms and submits. Clicks and text edits go to the injected presenter, which
 * calls back into the view methods here to update buttons, show dialogs and finally ask
 * createRequest to build the title, body and file list it submits. The presenter state is saved
 * into and restored from the bundle as a single string. The three image slots are laid out again
 * by adjustImages after every add, delete or clear.
 */
package lv.jalreto.card.ui.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Phone;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityReportBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.dialog.options.Option;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;
import lv.jalreto.card.ui.dialog.success.SuccessDialogFragment;
import lv.jalreto.card.ui.dialog.success.SuccessDialogType;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.storesearch.StoreSearchActivity;

/**
 * Acts as the presenter's view and as the listener for its own comment field, the success dialog
 * and the options sheet; alert button callbacks arrive through overrides of the base class
 * methods.
 */
public class ReportActivity extends PictureChooseActivity implements ReportContract.View,
        TextWatcher,
        SuccessDialogFragment.SuccessDialogEventListener,
        OptionsBottomSheetDialog.OnOptionChooseListener {
    /**
     * Created lazily by getViewBinding and reused afterwards, so every later access in this class
     * goes through the same inflated layout.
     */
    private ActivityReportBinding activityReportBinding;

    public static Intent newIntent(final Context context) {
        return new Intent(context, ReportActivity.class);
    }

    /**
     * The three picture slots in on-screen order; adjustImages fills them by index, so this order
     * decides which slot receives which file.
     */
    List<ImageAddLayout> imageAddLayouts;
    /**
     * Bundle key for the serialized presenter state, prefixed with the class name to keep it apart
     * from other keys in the same bundle.
     */
    private static final String STATE = ReportActivity.class.getName() + ".state.STATE";
    @Inject
    ReportContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    @Inject
    Analytics analytics;

    @Override
    protected ViewBinding getViewBinding() {
        if (activityReportBinding == null) activityReportBinding = ActivityReportBinding
                .inflate(getLayoutInflater());
        return activityReportBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields filled here, including those declared
        // by the base classes, are in place before the superclass onCreate executes.
        DaggerActivityComponent
                .builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        // The restored or default state is handed over before bind, so the presenter already holds
        // it when it first has a view.
        presenter.setState(readFromBundle(savedInstanceState));
        presenter.bind(this);
        presenter.loadStores();
        presenter.resetState();

        // Slot order must match adjustImages: index 0 is the first layout, the only one kept
        // visible while it holds no file.
        imageAddLayouts = new ArrayList<>();
        imageAddLayouts.add(activityReportBinding.reportLayoutImage1);
        imageAddLayouts.add(activityReportBinding.reportLayoutImage2);
        imageAddLayouts.add(activityReportBinding.reportLayoutImage3);

        activityReportBinding.reportNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> finish()));
        activityReportBinding.reportStoreButton.setOnClickListener(view ->
                presenter.onChooseStoreClick());
        activityReportBinding.reportSubjectButton.setOnClickListener(view -> presenter.onChooseTypeClick());
        // The click only logs the event and asks the presenter; the presenter decides whether an
        // error, the confirmation dialog or nothing follows.
        activityReportBinding.reportButtonSubmit.setOnClickListener(view -> {
            analytics.logEvent("report_submit");
            presenter.onSubmitClick();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        analytics.setCurrentScreen(this, "report submit");
        // Location updates run only while the screen is in the foreground and are stopped again in
        // onPause.
        startLocationProviderIfPossible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopLocationProvider();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The state is written before super so it sits in the bundle along with whatever the base
        // classes save.
        writeToBundle(outState, presenter.state());
        super.onSaveInstanceState(outState);
    }

    private void writeToBundle(final Bundle outState, final ReportContract.State state) {
        outState.putString(STATE, state.toString());
    }

    /**
     * A null bundle means a fresh start: no comment, and -1 for both store id and type index as
     * the not-chosen marker; otherwise the string written by writeToBundle is parsed back through
     * State.from.
     */
    private ReportContract.State readFromBundle(final Bundle savedInstanceState) {
        ReportContract.State state = new ReportState();
        if (savedInstanceState == null) {
            state.setComment(null);
            state.setStoreId(-1);
            state.setTypeIndex(-1);
            return state;
        }

        state.from(savedInstanceState.getString(STATE));

        return state;
    }

    @Override
    public void onImageSuccess(final File file, final int viewId) {
        // The new file is queued first and the files already held by the slots follow in slot
        // order, so the newest picture comes before the older ones. Example: slots holding
        // nothing, A, nothing plus a new file N give the queue N, A; two files against three slots
        // keeps slot 0 empty, slot 1 gets N and slot 2 gets A. The viewId is not used here.
        int count = imageAddLayouts.size();
        Queue<File> fileQueue = new LinkedList<>();

        fileQueue.add(file);
        for (int index = 0; index < count; index++) {
            ImageAddLayout imageAddLayout = imageAddLayouts.get(index);
            File fileSaved = imageAddLayout.getFile();
            if (fileSaved != null) {
                fileQueue.add(fileSaved);
            }
        }

        adjustImages(fileQueue);

    }

    @Override
    public void onImageFail(final File file, final int viewId) {
        // The failed file goes through the same path as a user deletion before the error message
        // is shown.
        onImageDelete(file, viewId);

        showSnackbar(localization.getString(this, R.string.report_error_image));

    }

    @Override
    public void onImageDelete(final File file, final int viewId) {
        // Deletes the given file from disk and clears the slot whose id matches viewId, then
        // queues the remaining files in slot order so they close up. Example: slots empty, A, B
        // with B's slot deleted leave the queue A, so slot 1 gets A and slot 2 is emptied and made
        // invisible.
        int count = imageAddLayouts.size();
        Queue<File> fileQueue = new LinkedList<>();

        for (int index = 0; index < count; index++) {
            ImageAddLayout imageAddLayout = imageAddLayouts.get(index);
            if (imageAddLayout.getId() == viewId) {
                file.delete();
                imageAddLayout.setFile(null);
            } else {
                File fileSaved = imageAddLayout.getFile();
                if (fileSaved != null) {
                    fileQueue.add(fileSaved);
                }
            }
        }

        adjustImages(fileQueue);
    }

    @Override
    public void setup() {
        // The store row starts hidden; in every method here that changes the button's visibility
        // the label copies it, so both appear and disappear together.
        activityReportBinding.reportStoreButton.setVisibility(View.GONE);
        activityReportBinding.reportStoreLabelTextView.setVisibility(activityReportBinding.reportStoreButton.getVisibility());
        // From here on every change to the comment, including programmatic ones from setComment
        // and clear, reaches afterTextChanged.
        activityReportBinding.reportCommentEditText.addTextChangedListener(this);

        activityReportBinding.reportNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.report_title));
        // Needed for links in the subtitle text to respond to taps.
        activityReportBinding.reportTextViewSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showProgressBar() {
        activityReportBinding.reportProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        activityReportBinding.reportProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void clear() {
        activityReportBinding.reportStoreButton.setText(localization.getString(this, R.string.report_choose_store));
        activityReportBinding.reportStoreButton.setVisibility(View.GONE);
        activityReportBinding.reportStoreLabelTextView.setVisibility(activityReportBinding.reportStoreButton.getVisibility());
        activityReportBinding.reportSubjectButton.setText(localization.getString(this, R.string.report_choose_type));

        // Attached picture files are deleted from disk, not just detached, and the empty queue
        // then leaves only the first slot visible.
        int count = imageAddLayouts.size();
        for (int index = 0; index < count; index++) {
            ImageAddLayout imageAddLayout = imageAddLayouts.get(index);
            File file = imageAddLayout.getFile();
            if (file != null) {
                file.delete();
                imageAddLayout.setFile(null);
            }
        }
        adjustImages(new LinkedList<>());

        // Setting null empties the field and, through the watcher, reports an empty comment to the
        // presenter.
        activityReportBinding.reportCommentEditText.setText(null);
    }

    @Override
    public void showStore(Store store) {
        activityReportBinding.reportStoreButton.setText(formattedStore(store));
        activityReportBinding.reportStoreButton.setVisibility(View.VISIBLE);
        activityReportBinding.reportStoreLabelTextView.setVisibility(activityReportBinding.reportStoreButton.getVisibility());
    }

    @Override
    public void showNoTypeChosen() {
        // With no subject chosen the store row is hidden as well, since the store only matters for
        // some subjects.
        activityReportBinding.reportSubjectButton.setText(localization.getString(this, R.string.report_choose_type));
        activityReportBinding.reportStoreButton.setVisibility(View.GONE);
        activityReportBinding.reportStoreLabelTextView.setVisibility(activityReportBinding.reportStoreButton.getVisibility());
    }
    @Override
    public void showNoStoreChosen() {
        activityReportBinding.reportStoreButton.setText(localization.getString(this, R.string.report_choose_store));
        activityReportBinding.reportStoreButton.setVisibility(View.VISIBLE);
        activityReportBinding.reportStoreLabelTextView.setVisibility(activityReportBinding.reportStoreButton.getVisibility());
    }

    @Override
    public void showTypesDialog(SubjectOption selectedOption) {
        String tag = OptionsBottomSheetDialog.class.getName();
        FragmentManager fm = getSupportFragmentManager();
        // The state-saved check avoids showing the sheet after onSaveInstanceState, when the
        // fragment transaction would fail, and the tag lookup prevents a second copy.
        if (!fm.isStateSaved() && fm.findFragmentByTag(tag) == null) {
            OptionsBottomSheetDialog dlg = OptionsBottomSheetDialog.newInstance(
                    localization.getString(this, R.string.report_choose_type).toString(),
                    SubjectOption.values(),
                    selectedOption
            );
            dlg.show(fm, tag);
        }
    }

    @Override
    public void showSuccessDialog() {
        analytics.logEvent("report_submitted");

        SuccessDialogType type = SuccessDialogType.FEEDBACK_SUCCESS;
        String tag = type.name();
        FragmentManager fm = getSupportFragmentManager();
        // Same guard as showTypesDialog, keyed by the dialog type's name.
        if (!fm.isStateSaved() && fm.findFragmentByTag(tag) == null) {
            SuccessDialogFragment.newInstance(type).show(fm, tag);
        }
    }


    @Override
    public void showUnsuccessfulDialog() {
        showSnackbar(R.string.report_dlg_unsuccessful_msg);
    }

    @Override
    public void showType(final int typeIndex) {
        // typeIndex indexes SubjectOption.values() and must be within its range.
        activityReportBinding.reportSubjectButton.setText(
            localization.getString(
                    this,
                    SubjectOption.values()[typeIndex].getTitleStringResId()
            )
        );
        // Both branches clear the chosen store to -1; only subjects listed in isStoreRequired show
        // the store button with its prompt, the rest hide the store row.
        if (isStoreRequired(SubjectOption.values()[typeIndex].getTitleStringResId())) {
            presenter.state().setStoreId(-1);
            showNoStoreChosen();
        } else {
            presenter.state().setStoreId(-1);
            activityReportBinding.reportStoreButton.setVisibility(View.GONE);
            activityReportBinding.reportStoreLabelTextView.setVisibility(activityReportBinding.reportStoreButton.getVisibility());
        }
    }

    @Override
    public void showNoTypeChosenError() {
        showSnackbar(localization.getString(this, R.string.report_error_type_not_chosen));
    }

    @Override
    public void showNoCommentError() {
        showSnackbar(localization.getString(this, R.string.report_error_comment_not_filled));
    }

    @Override
    public void setComment(final String comment) {
        activityReportBinding.reportCommentEditText.setText(comment);
    }

    @Override
    public void showError(final Throwable error) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, error));
    }

    @Override
    public void openFirstView() {
        Intent intent = LanguageActivity.newIntent(this, false, true);
        startActivity(intent);
    }

    @Override
    public void createRequest(final Client client, final Store store, final String comment, final int typeIndex) {
        // A store id of Long.MAX_VALUE selects the ecom title and typeIndex is then not read;
        // otherwise the title is the chosen subject's.
        CharSequence title = store.getId() == Long.MAX_VALUE ? localization.getString(this, R.string.report_types_ecom)
                : localization.getString(this, SubjectOption.values()[typeIndex].getTitleStringResId());

        // The body is the comment; when the client has an id, three line breaks follow, then the
        // first name, the email on its own line if non-empty, a line break, and the phone as
        // prefix, space, number only when both parts are non-empty.
        StringBuilder text = new StringBuilder();
        text.append(comment);

        if (client.getId() != null) {
            text.append("\n");
            text.append("\n");
            text.append("\n");

            text.append(client.getFirstName());
            if (!TextUtils.isEmpty(client.getEmail())) {
                text.append("\n");
                text.append(client.getEmail());
            }
            text.append("\n");
            Phone phone = client.getPhone();
            if (phone != null && !TextUtils.isEmpty(phone.getPrefix()) && !TextUtils.isEmpty(phone.getNumber())) {
                text.append(phone.getPrefix());
                text.append(" ");
                text.append(phone.getNumber());
            }
        }

        // Only slots whose file still exists on disk are attached, in slot order.
        List<File> files = new ArrayList<>();
        int count = imageAddLayouts.size();
        for (int index = 0; index < count; index++) {
            File file = imageAddLayouts.get(index).getFile();
            if (file != null && file.exists()) {
                files.add(file);
            }
        }
        presenter.submit(store, client.getId(), title.toString(), text.toString(), files);
    }

    @Override
    public void openStoreView() {
        storeChooseResultLauncher.launch(StoreSearchActivity.newReportIntent(this));
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires. Only RESULT_OK is acted on; it then requires non-null
     * result data and passes -1 when the store id extra is missing.
     */
    private final ActivityResultLauncher<Intent> storeChooseResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (result) -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    this.presenter.onStoreChoose(Objects
                            .requireNonNull(data)
                            .getLongExtra(StoreSearchActivity.EXTRA_STORE_ID, -1)
                    );
                }
            });

    @Override
    public void showEcomStore() {
        // The ecom store is built locally with a localized name and then shown like any other
        // store.
        Store store = Store.newEcomStore(localization.getString(this, R.string.stores_search_ecom).toString());
        showStore(store);
    }

    @Override
    public void showEcomType() {
        activityReportBinding.reportSubjectButton.setText(localization.getString(this, R.string.report_types_ecom));
    }

    @Override
    public void showConfirmationDialog() {
        AlertType type = AlertType.FEEDBACK_CONFIRMATION;
        String tag = type.name();
        FragmentManager fm = getSupportFragmentManager();
        // Same guard as the other dialogs, keyed by the alert type's name.
        if (!fm.isStateSaved() && fm.findFragmentByTag(tag) == null) {
            AlertDialogFragment dlg = AlertDialogFragment.newInstance(
                    this,
                    localization,
                    type
            );
            dlg.show(fm, tag);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Forwards the full text after every edit, not just the changed part.
        presenter.onCommentChanged(editable.toString());
    }

    /**
     * Puts the address on a second line at three quarters of the name's size, the span starting
     * just after the newline. Example: name Shop (4 chars) and address Street 5 (8 chars) give a
     * span from 5 to 13. Without an address only the name is returned.
     */
    private CharSequence formattedStore(final Store store) {
        String name = store.getName();
        String address = store.getAddress();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(name);
        if (!TextUtils.isEmpty(address)) {
            sb.append("\n");
            sb.append(address);
            sb.setSpan(
                    new RelativeSizeSpan(0.75f),
                    name.length() + 1,
                    name.length() + 1 + address.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return sb;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unbind();
    }

    /**
     * When the queue holds exactly as many files as there are slots, every slot takes a file;
     * otherwise slot 0 is emptied, shown only if it is the first image layout, and the files fill
     * the slots after it, with leftover slots made invisible. Files beyond the slots that receive
     * them are not placed.
     */
    private void adjustImages(Queue<File> fileQueue) {
        int imageViewCount = imageAddLayouts.size();
        int index = 0;

        int imageViewTrailingEmptyidx = imageViewCount == fileQueue.size() ? 0 : 1;
        for (index = 0; index < imageViewCount; index++) {
            ImageAddLayout imageAddLayout = imageAddLayouts.get(index);
            if (index >= imageViewTrailingEmptyidx) {
                File file = fileQueue.poll();
                imageAddLayout.setFile(file);
                imageAddLayout.setVisibility(file != null ? View.VISIBLE : View.INVISIBLE);
            } else {
                imageAddLayout.setFile(null);
                imageAddLayout.setVisibility(imageAddLayout.getId()
                        == R.id.report_layout_image_1 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * The store choice is offered for these three subject titles only.
     */
    private boolean isStoreRequired(int subjectTextId) {
        return subjectTextId == R.string.feedback_subject_store
                || subjectTextId == R.string.feedback_subject_product
                || subjectTextId == R.string.feedback_subject_support;
    }

    @Override
    public void onDismiss(SuccessDialogFragment dlg) {
        afterSuccessDialogShown(dlg);
    }

    @Override
    public void onCancel(SuccessDialogFragment dlg) {
        afterSuccessDialogShown(dlg);
    }

    @Override
    public void onOptionChosen(Option option) {
        // The cast assumes the options sheet offers SubjectOption values, as showTypesDialog does;
        // the index passed on is the option's position in values().
        SubjectOption subjectOption = (SubjectOption)option;
        SubjectOption[] values = SubjectOption.values();
        for (int i = 0; i < values.length; ++i) {
            if (subjectOption == values[i])
                presenter.onTypeChosen(i);
        }
    }

    /**
     * Both dismissal and cancellation end here, and only the feedback success dialog notifies the
     * presenter.
     */
    private void afterSuccessDialogShown(SuccessDialogFragment dlg) {
        if (dlg.getType() == SuccessDialogType.FEEDBACK_SUCCESS)
            presenter.afterSuccessDialogShown();
    }

    @Override
    public void onPositiveButtonClick(AlertDialogFragment dlg) {
        super.onPositiveButtonClick(dlg);
        // Only the confirmation dialog starts the actual submission; other alert types stop after
        // the base handling.
        if (dlg.getType() == AlertType.FEEDBACK_CONFIRMATION) {
            presenter.onSubmitConfirmed();
        }
    }

    @Override
    public void onNegativeButtonClick(AlertDialogFragment dlg) {
        super.onNegativeButtonClick(dlg);
    }
}
