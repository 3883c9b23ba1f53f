/*
 * Binds the alcohol disclaimer layout, whose root is a LinearLayout and which needs no child
 * lookups. inflate loads the layout, and bind stores the root twice: once as the private root and
 * once as the public pLLayoutDisclaimer field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialViewAlcoholDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as getRoot(); it is taken from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout pLLayoutDisclaimer;

  private PartialViewAlcoholDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pLLayoutDisclaimer) {
    this.rootView = rootView;
    this.pLLayoutDisclaimer = pLLayoutDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewAlcoholDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewAlcoholDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_alcohol_disclaimer, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewAlcoholDisclaimerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    LinearLayout pLLayoutDisclaimer = (LinearLayout) rootView;

    return new PartialViewAlcoholDisclaimerBinding((LinearLayout) rootView, pLLayoutDisclaimer);
  }
}
