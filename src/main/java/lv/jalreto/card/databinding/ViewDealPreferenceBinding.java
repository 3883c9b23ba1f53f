/*
 * Binds the deal-preference layout, which is inflated straight into a caller-supplied parent, and
 * exposes its badge and title text views, its bottom Space and its chevron image. There is no
 * parent-less inflate: the layout's views are added to parent, and parent itself becomes the
 * binding's root, so getRoot returns a plain View. bind looks the four views up by id in a fixed
 * order and throws on the first one not found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewDealPreferenceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView dealPreferenceBadgeTextView;

  @NonNull
  public final Space dealPreferenceBottomSpace;

  @NonNull
  public final AppCompatImageView dealPreferenceChevronImageView;

  @NonNull
  public final AppCompatTextView dealPreferenceTitleTextView;

  private ViewDealPreferenceBinding(@NonNull View rootView,
      @NonNull AppCompatTextView dealPreferenceBadgeTextView,
      @NonNull Space dealPreferenceBottomSpace,
      @NonNull AppCompatImageView dealPreferenceChevronImageView,
      @NonNull AppCompatTextView dealPreferenceTitleTextView) {
    this.rootView = rootView;
    this.dealPreferenceBadgeTextView = dealPreferenceBadgeTextView;
    this.dealPreferenceBottomSpace = dealPreferenceBottomSpace;
    this.dealPreferenceChevronImageView = dealPreferenceChevronImageView;
    this.dealPreferenceTitleTextView = dealPreferenceTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message parent, despite the
    // @NonNull annotation, before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so parent, not the returned view, is the root passed to bind.
    inflater.inflate(R.layout.view_deal_preference, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDealPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run badge, bottom space, chevron, title. id is set before each one, so the throw
    // below names the first absent view.
    missingId: {
      id = R.id.deal_preference_badge_text_view;
      AppCompatTextView dealPreferenceBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealPreferenceBadgeTextView == null) {
        break missingId;
      }

      id = R.id.deal_preference_bottom_space;
      Space dealPreferenceBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (dealPreferenceBottomSpace == null) {
        break missingId;
      }

      id = R.id.deal_preference_chevron_image_view;
      AppCompatImageView dealPreferenceChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealPreferenceChevronImageView == null) {
        break missingId;
      }

      id = R.id.deal_preference_title_text_view;
      AppCompatTextView dealPreferenceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealPreferenceTitleTextView == null) {
        break missingId;
      }

      return new ViewDealPreferenceBinding(rootView, dealPreferenceBadgeTextView,
          dealPreferenceBottomSpace, dealPreferenceChevronImageView, dealPreferenceTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
