/*
 * Holds a typed reference to the one description text view of the item_settings_option_description
 * layout, under a FrameLayout root. Inflating passes the root to bind, which looks up that view
 * and throws a NullPointerException with the resource name of its id if it is absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemSettingsOptionDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemSettingsOptionDescriptionTextView;

  private ItemSettingsOptionDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemSettingsOptionDescriptionTextView) {
    this.rootView = rootView;
    this.itemSettingsOptionDescriptionTextView = itemSettingsOptionDescriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOptionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only gives layout params, and when attachToParent is
    // true the addView below needs it non-null.
    View root = inflater.inflate(R.layout.item_settings_option_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOptionDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_settings_option_description_text_view;
      AppCompatTextView itemSettingsOptionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsOptionDescriptionTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the lookup, so a root of another type with the view
      // present throws ClassCastException.
      return new ItemSettingsOptionDescriptionBinding((FrameLayout) rootView,
          itemSettingsOptionDescriptionTextView);
    }
    // The only way here is the break, so id still holds
    // item_settings_option_description_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
