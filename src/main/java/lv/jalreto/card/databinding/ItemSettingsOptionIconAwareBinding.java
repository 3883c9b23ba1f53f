/*
 * Holds typed references to the icon, title and value icon views of the
 * item_settings_option_icon_aware layout, under a LinearLayout root. The icon and title ids are
 * the same ones the plain settings option binding looks up; only the third view differs, being an
 * image view where that binding has a text view. Inflation hands the root to bind, which checks
 * the three children in order and throws a NullPointerException naming the first missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemSettingsOptionIconAwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemSettingsOptionIconImageView;

  @NonNull
  public final AppCompatTextView itemSettingsOptionTitleTextView;

  @NonNull
  public final AppCompatImageView itemSettingsOptionValueIconImageView;

  /**
   * Private so that bind, after checking all three lookups, is the only way to build an instance.
   */
  private ItemSettingsOptionIconAwareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemSettingsOptionIconImageView,
      @NonNull AppCompatTextView itemSettingsOptionTitleTextView,
      @NonNull AppCompatImageView itemSettingsOptionValueIconImageView) {
    this.rootView = rootView;
    this.itemSettingsOptionIconImageView = itemSettingsOptionIconImageView;
    this.itemSettingsOptionTitleTextView = itemSettingsOptionTitleTextView;
    this.itemSettingsOptionValueIconImageView = itemSettingsOptionValueIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOptionIconAwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOptionIconAwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; with attachToParent true,
    // the addView below needs parent non-null.
    View root = inflater.inflate(R.layout.item_settings_option_icon_aware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOptionIconAwareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup so a break leaves the failing one. If both icon views are
    // missing, item_settings_option_icon_image_view is reported, since it is checked first.
    missingId: {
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

      id = R.id.item_settings_option_value_icon_image_view;
      AppCompatImageView itemSettingsOptionValueIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsOptionValueIconImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three children are found.
      return new ItemSettingsOptionIconAwareBinding((LinearLayout) rootView,
          itemSettingsOptionIconImageView, itemSettingsOptionTitleTextView,
          itemSettingsOptionValueIconImageView);
    }
    // Reached only through a break; getResourceName resolves id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
