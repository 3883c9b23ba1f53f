/*
 * Binds the item_radio_button layout, giving typed access to a FrameLayout root, an icon image
 * view and a radio button. inflate produces the view tree and passes it to bind, which resolves
 * both children before calling the private constructor, so no binding exists with a child missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemRadioButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemRadioButtonIconImageView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemRadioButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemRadioButtonIconImageView,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.itemRadioButtonIconImageView = itemRadioButtonIconImageView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching is left to the check
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is looked up before the radio button, so when both are absent the exception names
    // the icon's ID; if only the radio button is absent, id has moved on to its ID by the time the
    // break runs.
    missingId: {
      id = R.id.item_radio_button_icon_image_view;
      AppCompatImageView itemRadioButtonIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioButtonIconImageView == null) {
        break missingId;
      }

      id = R.id.radio_button;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new ItemRadioButtonBinding((FrameLayout) rootView, itemRadioButtonIconImageView,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
