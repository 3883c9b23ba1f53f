/*
 * Holds typed references to the icon, title and value views of the item_settings_option layout,
 * under a LinearLayout root. The inflate overloads build the tree and hand the root to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first missing id,
 * so only a full set of views reaches the private constructor.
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

public final class ItemSettingsOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemSettingsOptionIconImageView;

  @NonNull
  public final AppCompatTextView itemSettingsOptionTitleTextView;

  @NonNull
  public final AppCompatTextView itemSettingsOptionValueTextView;

  /**
   * Private so that each instance comes from bind, with all three references already checked
   * non-null.
   */
  private ItemSettingsOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemSettingsOptionIconImageView,
      @NonNull AppCompatTextView itemSettingsOptionTitleTextView,
      @NonNull AppCompatTextView itemSettingsOptionValueTextView) {
    this.rootView = rootView;
    this.itemSettingsOptionIconImageView = itemSettingsOptionIconImageView;
    this.itemSettingsOptionTitleTextView = itemSettingsOptionTitleTextView;
    this.itemSettingsOptionValueTextView = itemSettingsOptionValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so a break keeps the failing id. If the title and value views
    // are both missing, item_settings_option_title_text_view is the one reported.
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

      id = R.id.item_settings_option_value_text_view;
      AppCompatTextView itemSettingsOptionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsOptionValueTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three lookups succeed.
      return new ItemSettingsOptionBinding((LinearLayout) rootView,
          itemSettingsOptionIconImageView, itemSettingsOptionTitleTextView,
          itemSettingsOptionValueTextView);
    }
    // Reached only by a break; the id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
