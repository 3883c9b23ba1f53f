/*
 * Gives typed access to a deal-preference item layout: a LinearLayout root with an icon image view
 * and a name text view. The inflate overloads build the layout, add it to parent only when asked,
 * and pass the root to bind. bind resolves both children by id or throws a NullPointerException
 * naming the first id not found.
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

public final class ViewDealPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dealPreferenceItemIconImageView;

  @NonNull
  public final AppCompatTextView dealPreferenceItemNameTextView;

  private ViewDealPreferenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dealPreferenceItemIconImageView,
      @NonNull AppCompatTextView dealPreferenceItemNameTextView) {
    this.rootView = rootView;
    this.dealPreferenceItemIconImageView = dealPreferenceItemIconImageView;
    this.dealPreferenceItemNameTextView = dealPreferenceItemNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent contributes only layout params; with attachToParent
    // true, a null parent makes the next line throw.
    View root = inflater.inflate(R.layout.view_deal_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealPreferenceItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block carries the failing id to
    // the error below; the icon is checked before the name.
    missingId: {
      id = R.id.deal_preference_item_icon_image_view;
      AppCompatImageView dealPreferenceItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealPreferenceItemIconImageView == null) {
        break missingId;
      }

      id = R.id.deal_preference_item_name_text_view;
      AppCompatTextView dealPreferenceItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealPreferenceItemNameTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewDealPreferenceItemBinding((LinearLayout) rootView,
          dealPreferenceItemIconImageView, dealPreferenceItemNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
