/*
 * Screen where the user must tick a checkbox to accept the consents before going on. On create it
 * injects its fields, binds the presenter (which calls back into setup) and asks it to load the
 * consents HTML, which is wrapped in an asset template coloured like the checkbox text and shown
 * in a web fragment. Accept taps go to the presenter, which either shows a not-checked message or,
 * after saving, sets RESULT_OK and closes the screen.
 */
package lv.jalreto.card.ui.consents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;

import java.io.IOException;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.ActivityConsentsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.web.WebFragment;

import timber.log.Timber;

public class ConsentsActivity extends BaseActivity implements ConsentsContract.View {

    @Inject
    ConsentsContract.Presenter presenter;
    @Inject
    Localization localization;

    private ActivityConsentsBinding consentsBinding;

    /**
     * Plain launch intent with no extras.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ConsentsActivity.class);
    }

    /**
     * Every other method reads consentsBinding directly, so this must have run before setup or any
     * view callback.
     */
    @Override
    protected ViewBinding getViewBinding() {
        // Lazily inflate the root layout binding
        if (consentsBinding == null) {
            consentsBinding = ActivityConsentsBinding.inflate(getLayoutInflater());
        }
        return consentsBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection happens before super.onCreate so injected fields, including those declared on
        // the base class, are set before any base class code runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // bind triggers setup, which reads consentsBinding, so the binding has to exist by this
        // point.
        presenter.bind(this);
        //Populate UI Elements
        presenter.loadConsentsHtml();

    }

    /*************************************************************************************************************
     * ACTIVITY CYCLE METHODS
     *************************************************************************************************************/

    @Override
    protected void onResume() {
        super.onResume();
        // Repeated on each resume so the status bar keeps the card's background colour.
        updateStatusBarAppearance();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its pending subscriptions once the screen is gone.
        presenter.unbind();
    }

    /*************************************************************************************************************
     * IMPLEMENTED INTERFACES METHODS
     *************************************************************************************************************/

    @Override
    public void setup() {
        updateCardViewAppearance();
        // Link spans in the checkbox text only respond to taps once a LinkMovementMethod is set.
        allowToClickCheckBoxTextViewLinks();
        consentsBinding.consentsAcceptButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onAcceptClick()));
    }

    @Override
    public void showConsentsHtml(String consentsHtml) {

        //Load html template from assets
        String htmlTemplate;
        try {
            // If the template cannot be read the error is logged and the web container stays as it
            // was.
            htmlTemplate = IOUtil.toString(this.getAssets().open("html/consents_template.html"));
        } catch (IOException e) {
            Timber.e(e);
            return;
        }
        //Fill spaces in template
        final String textColor = String.format("#%06X", (0xFFFFFF & consentsBinding.consentsCheckBoxTextView.getTextColors().getDefaultColor()));
        // The template must hold five colour placeholders followed by the HTML one; String.format
        // throws if it has more placeholders than arguments, and any literal percent sign in it
        // must be written %%.
        String formattedHtml = String.format(htmlTemplate, textColor, textColor, textColor, textColor, textColor, consentsHtml);
        //Set it to load
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(consentsBinding.consentsWebContainer.getId(), WebFragment.newHtmlInstance(formattedHtml));
        // commitAllowingStateLoss avoids an IllegalStateException when the HTML arrives after
        // state is saved, at the cost of this fragment not being restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean isConsentsAccepted() {
        return consentsBinding.consentsCheckBox.isChecked();
    }

    @Override
    public void setResultOk() {
        setResult(RESULT_OK);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void showConsentsErrorMessage() {
        Toast.makeText(this, localization.getString(this, R.string.consents_error_not_checked), Toast.LENGTH_SHORT).show();
    }

    /*************************************************************************************************************
     * PRIVATE METHODS
     *************************************************************************************************************/

    private void updateStatusBarAppearance() {
        getWindow().setStatusBarColor(consentsBinding.consentsCardView.getCardBackgroundColor().getDefaultColor());
    }

    private void allowToClickCheckBoxTextViewLinks() {
        consentsBinding.consentsCheckBoxTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateCardViewAppearance() {
        MaterialCardView cardView = consentsBinding.consentsCardView;
        // 48dp converted to pixels for this display, for example 96px at density 2.0.
        float radiusInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, cardView.getContext().getResources().getDisplayMetrics());
        // Three corners get a zero-size cut, which leaves them square, so only the bottom-left
        // corner is rounded.
        cardView.setShapeAppearanceModel(cardView.getShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(CornerFamily.CUT, 0)
                .setTopLeftCorner(CornerFamily.CUT, 0)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radiusInPixels)
                .build());
    }
}
