/*
 * Holds the item_profile_active_level layout, a MaterialCardView root with one image view and one
 * text view. Either inflate overload creates the card and passes it to bind. bind finds the image
 * first and the text second, and returns a binding only if both are present. Otherwise it throws a
 * NullPointerException naming the id that was not found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * Instances are made only through bind, since the constructor is private.
 */
public final class ItemProfileActiveLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemProfileActiveLevelCardImageView;

  @NonNull
  public final AppCompatTextView itemProfileActiveLevelMoneyTextView;

  private ItemProfileActiveLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemProfileActiveLevelCardImageView,
      @NonNull AppCompatTextView itemProfileActiveLevelMoneyTextView) {
    this.rootView = rootView;
    this.itemProfileActiveLevelCardImageView = itemProfileActiveLevelCardImageView;
    this.itemProfileActiveLevelMoneyTextView = itemProfileActiveLevelMoneyTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileActiveLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileActiveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the card as the returned view; attaching comes next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_active_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileActiveLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_profile_active_level_card_image_view;
      // If the card image is missing, the search ends here and the money text view is never looked
      // up.
      AppCompatImageView itemProfileActiveLevelCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileActiveLevelCardImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_active_level_money_text_view;
      AppCompatTextView itemProfileActiveLevelMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileActiveLevelMoneyTextView == null) {
        break missingId;
      }

      return new ItemProfileActiveLevelBinding((MaterialCardView) rootView,
          itemProfileActiveLevelCardImageView, itemProfileActiveLevelMoneyTextView);
    }
    // getResourceName gives the package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
