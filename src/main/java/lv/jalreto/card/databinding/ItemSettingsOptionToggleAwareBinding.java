/*
 * Wraps one inflated item_settings_option_toggle_aware layout and exposes its icon image, title
 * text and toggle button as typed fields. Callers either go through an inflate overload, which
 * always ends in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by id and calls the private constructor only when all three are found. If any is
 * absent, it throws with the resource name of the first one missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemSettingsOptionToggleAwareBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to LinearLayout, so a layout whose root is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemSettingsOptionIconImageView;

  @NonNull
  public final AppCompatTextView itemSettingsOptionTitleTextView;

  @NonNull
  public final AppCompatImageButton itemSettingsOptionToggleImageButton;

  private ItemSettingsOptionToggleAwareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemSettingsOptionIconImageView,
      @NonNull AppCompatTextView itemSettingsOptionTitleTextView,
      @NonNull AppCompatImageButton itemSettingsOptionToggleImageButton) {
    this.rootView = rootView;
    this.itemSettingsOptionIconImageView = itemSettingsOptionIconImageView;
    this.itemSettingsOptionTitleTextView = itemSettingsOptionTitleTextView;
    this.itemSettingsOptionToggleImageButton = itemSettingsOptionToggleImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOptionToggleAwareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOptionToggleAwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here, so the returned view is the layout root itself and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_settings_option_toggle_aware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOptionToggleAwareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.item_settings_option_icon_image_view;
      AppCompatImageView itemSettingsOptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsOptionIconImageView == null) {
        break missingId;
      }

      id = R.id.item_settings_option_title_text_view;
      AppCompatTextView itemSettingsOptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsOptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_settings_option_toggle_image_button;
      AppCompatImageButton itemSettingsOptionToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsOptionToggleImageButton == null) {
        break missingId;
      }

      return new ItemSettingsOptionToggleAwareBinding((LinearLayout) rootView,
          itemSettingsOptionIconImageView, itemSettingsOptionTitleTextView,
          itemSettingsOptionToggleImageButton);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name. The icon,
    // title and toggle are checked in that order, so only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
