/*
 * Shows the location screen as the passive view of an MVP pair. onCreate injects the presenter and
 * binds it, and the presenter's bind calls setup here to wire both buttons and restyle the image
 * and the bulleted text. Clicks and onResume go to the presenter, which answers by closing, by
 * closing with RESULT_OK, or by requesting permission.
 */
package lv.jalreto.card.ui.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityLocationBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Location screen.
 */
public class LocationActivity extends BaseActivity implements LocationContract.View {

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, LocationActivity.class);
    }

    @Inject
    LocationContract.Presenter presenter;

    private ActivityLocationBinding locationBinding;

    /**
     * Inflates on the first call and then reuses the same binding, so setup and any other caller
     * see one view tree.
     */
    @Override
    protected ViewBinding getViewBinding() {
        if (locationBinding == null) {
            locationBinding = ActivityLocationBinding.inflate(getLayoutInflater());
        }
        return locationBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before presenter.bind, because presenter stays null until the
        // component fills it; bind then calls setup, which needs the binding.
        DaggerActivityComponent
            .builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(this))
            .build()
            .inject(this);

        presenter.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter checks permission again on every resume, such as after the permission
        // dialog closes, and leaves the screen once permission is granted.
        presenter.onResume();
    }

    @Override
    public void setup() {
        locationBinding.locationSkipButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onSkipClick()));
        locationBinding.locationEnableButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onEnabledLocationClick()));

        ShapeableImageView imageView = locationBinding.locationImageView;
        Resources res = imageView.getContext().getResources();
        int cornerSize = res.getDimensionPixelSize(R.dimen.attention_block_corner);
        // Only the bottom-left corner is rounded, using attention_block_corner; the other three
        // get a zero-size cut, which leaves them square.
        ShapeAppearanceModel imgCorners = imageView.getShapeAppearanceModel()
            .toBuilder()
            .setTopRightCorner(CornerFamily.CUT, 0f)
            .setTopLeftCorner(CornerFamily.CUT, 0f)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
            .build();
        imageView.setShapeAppearanceModel(imgCorners);

        TextView textView = locationBinding.locationInfoTextView;
        Spannable ss = new SpannableString(textView.getText());

        BulletSpan[] spans = ss.getSpans(0, ss.length(), BulletSpan.class);
        // If the text carries no BulletSpan, the view keeps its original text and the newline
        // cleanup below is skipped as well.
        if (spans != null && spans.length > 0) {
            // This is 8dp in pixels, for example 16 px at density 2.0; each existing bullet is
            // replaced over the same range with this gap.
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());

            for (BulletSpan span : spans) {
                int start = ss.getSpanStart(span);
                int end = ss.getSpanEnd(span);

                ss.removeSpan(span);
                ss.setSpan(new BulletSpan(gapWidth), start, end, 0);
            }

            SpannableStringBuilder sb = new SpannableStringBuilder(ss);
            // Walks backwards so that deletions don't shift indices not yet visited; each pair of
            // adjacent newlines loses one, so "a\n\n\nb" becomes "a\nb".
            for (int i = sb.length() - 1; i >= 0; i--) {
                if (i - 1 >= 0 && sb.charAt(i - 1) == '\n' && sb.charAt(i) == '\n') {
                    sb.delete(i - 1, i);
                }
            }

            textView.setText(sb);
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void closeWithResultOk() {
        // setResult must come before finish for the caller to receive RESULT_OK; close() sets no
        // result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void requestLocationPermission() {
        requestLocationPermissions(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unbind();
    }
}
