/*
 * Binds the dropdown layout, which is inflated into a caller-supplied parent that then serves as
 * the root, and exposes its hint label and value text views. bind finds both by id and throws a
 * NullPointerException naming the first one absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewDropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView dropDownHintLabelTextView;

  @NonNull
  public final AppCompatTextView dropDownValueTextView;

  private ViewDropdownBinding(@NonNull View rootView,
      @NonNull AppCompatTextView dropDownHintLabelTextView,
      @NonNull AppCompatTextView dropDownValueTextView) {
    this.rootView = rootView;
    this.dropDownHintLabelTextView = dropDownHintLabelTextView;
    this.dropDownValueTextView = dropDownValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails early with the message parent; this layout has no parent-less inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the inflated views are attached to it, so bind receives parent
    // rather than the inflater's return value.
    inflater.inflate(R.layout.view_dropdown, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDropdownBinding bind(@NonNull View rootView) {
    int id;
    // The hint label is looked up before the value view; id tracks the current lookup, so a break
    // reports the right name.
    missingId: {
      id = R.id.drop_down_hint_label_text_view;
      AppCompatTextView dropDownHintLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownHintLabelTextView == null) {
        break missingId;
      }

      id = R.id.drop_down_value_text_view;
      AppCompatTextView dropDownValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownValueTextView == null) {
        break missingId;
      }

      return new ViewDropdownBinding(rootView, dropDownHintLabelTextView, dropDownValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
