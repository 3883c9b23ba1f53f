/*
 * Binds the fragment_confirm_finish_shopping layout's back and finish controls, icon and three
 * text views to typed fields under a ConstraintLayout root. Callers use inflate, which builds the
 * layout and delegates to bind, or call bind directly on an inflated root. bind finds the six
 * children by id in a fixed order and throws naming the first one missing. The binding only holds
 * references.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentConfirmFinishShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a text view, not a button, and bind looks it up with that type under the btnBack
   * id.
   */
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView iconFinish;

  @NonNull
  public final AppCompatTextView textAgeRestricted;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentConfirmFinishShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatImageView iconFinish, @NonNull AppCompatTextView textAgeRestricted,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.iconFinish = iconFinish;
    this.textAgeRestricted = textAgeRestricted;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmFinishShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmFinishShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the addView below does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_finish_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmFinishShoppingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. For instance, with textAgeRestricted absent, btnBack, btnFinish and
    // iconFinish are found and the message names textAgeRestricted.
    missingId: {
      id = R.id.btnBack;
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iconFinish;
      AppCompatImageView iconFinish = ViewBindings.findChildViewById(rootView, id);
      if (iconFinish == null) {
        break missingId;
      }

      id = R.id.textAgeRestricted;
      AppCompatTextView textAgeRestricted = ViewBindings.findChildViewById(rootView, id);
      if (textAgeRestricted == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a ConstraintLayout.
      return new FragmentConfirmFinishShoppingBinding((ConstraintLayout) rootView, btnBack, btnFinish,
          iconFinish, textAgeRestricted, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
