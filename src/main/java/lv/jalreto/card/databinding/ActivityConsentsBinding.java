/*
 * Wraps the consents screen layout: inflate loads R.layout.activity_consents, and bind finds the
 * accept button, card, check box, its label and the web container by ID under the root. If an ID
 * is not found, bind throws a NullPointerException that names the first one missing. Every field
 * is final and set once in the private constructor, so an instance exists only after every lookup
 * has succeeded. The root is cast to LinearLayout and stored twice: as rootView behind getRoot,
 * and as the public rootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ActivityConsentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton consentsAcceptButton;

  @NonNull
  public final MaterialCardView consentsCardView;

  @NonNull
  public final AppCompatCheckBox consentsCheckBox;

  @NonNull
  public final AppCompatTextView consentsCheckBoxTextView;

  @NonNull
  public final FrameLayout consentsWebContainer;

  /**
   * Same object as rootView, exposed publicly; both are the cast of the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootViewGroup;

  private ActivityConsentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton consentsAcceptButton, @NonNull MaterialCardView consentsCardView,
      @NonNull AppCompatCheckBox consentsCheckBox,
      @NonNull AppCompatTextView consentsCheckBoxTextView,
      @NonNull FrameLayout consentsWebContainer, @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.consentsAcceptButton = consentsAcceptButton;
    this.consentsCardView = consentsCardView;
    this.consentsCheckBox = consentsCheckBox;
    this.consentsCheckBoxTextView = consentsCheckBoxTextView;
    this.consentsWebContainer = consentsWebContainer;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the inflated root, which bind needs; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, and id still holds the ID
    // just tried; a missing card view, for example, makes the message end in
    // lv.jalreto.card:id/consents_card_view.
    missingId: {
      id = R.id.consents_accept_button;
      AppCompatButton consentsAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (consentsAcceptButton == null) {
        break missingId;
      }

      id = R.id.consents_card_view;
      MaterialCardView consentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (consentsCardView == null) {
        break missingId;
      }

      id = R.id.consents_check_box;
      AppCompatCheckBox consentsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentsCheckBox == null) {
        break missingId;
      }

      id = R.id.consents_check_box_text_view;
      AppCompatTextView consentsCheckBoxTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentsCheckBoxTextView == null) {
        break missingId;
      }

      id = R.id.consents_web_container;
      FrameLayout consentsWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (consentsWebContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all child lookups have passed.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      return new ActivityConsentsBinding((LinearLayout) rootView, consentsAcceptButton,
          consentsCardView, consentsCheckBox, consentsCheckBoxTextView, consentsWebContainer,
          rootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
