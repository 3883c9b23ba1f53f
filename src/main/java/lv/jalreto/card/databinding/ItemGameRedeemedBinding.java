/*
 * Binds the item_game_redeemed layout, a MaterialCardView root holding a content LinearLayout, a
 * days-left text view, a divider, an image and a name text view. bind resolves the five
 * descendants by id in order and throws on the first absent one; the sixth field is the root
 * itself. Each inflate overload produces the root and hands it to bind.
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

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemGameRedeemedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout itemGameRedeemedContentViewGroup;

  @NonNull
  public final AppCompatTextView itemGameRedeemedDaysLeftTextView;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View itemGameRedeemedDividerView;

  @NonNull
  public final AppCompatImageView itemGameRedeemedImageView;

  @NonNull
  public final AppCompatTextView itemGameRedeemedNameTextView;

  /**
   * Holds the same object as rootView; getRoot and this field are two names for the card.
   */
  @NonNull
  public final MaterialCardView itemGameRedeemedRootViewGroup;

  private ItemGameRedeemedBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout itemGameRedeemedContentViewGroup,
      @NonNull AppCompatTextView itemGameRedeemedDaysLeftTextView,
      @NonNull View itemGameRedeemedDividerView,
      @NonNull AppCompatImageView itemGameRedeemedImageView,
      @NonNull AppCompatTextView itemGameRedeemedNameTextView,
      @NonNull MaterialCardView itemGameRedeemedRootViewGroup) {
    this.rootView = rootView;
    this.itemGameRedeemedContentViewGroup = itemGameRedeemedContentViewGroup;
    this.itemGameRedeemedDaysLeftTextView = itemGameRedeemedDaysLeftTextView;
    this.itemGameRedeemedDividerView = itemGameRedeemedDividerView;
    this.itemGameRedeemedImageView = itemGameRedeemedImageView;
    this.itemGameRedeemedNameTextView = itemGameRedeemedNameTextView;
    this.itemGameRedeemedRootViewGroup = itemGameRedeemedRootViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the parent serves only for layout params; addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameRedeemedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup leaves this block with id naming the missing view, skipping
    // construction.
    missingId: {
      id = R.id.item_game_redeemed_content_view_group;
      LinearLayout itemGameRedeemedContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRedeemedContentViewGroup == null) {
        break missingId;
      }

      id = R.id.item_game_redeemed_days_left_text_view;
      AppCompatTextView itemGameRedeemedDaysLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRedeemedDaysLeftTextView == null) {
        break missingId;
      }

      // A missing divider stops the lookups here, so the image and name views are not searched and
      // the error names item_game_redeemed_divider_view.
      id = R.id.item_game_redeemed_divider_view;
      View itemGameRedeemedDividerView = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRedeemedDividerView == null) {
        break missingId;
      }

      id = R.id.item_game_redeemed_image_view;
      AppCompatImageView itemGameRedeemedImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRedeemedImageView == null) {
        break missingId;
      }

      id = R.id.item_game_redeemed_name_text_view;
      AppCompatTextView itemGameRedeemedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemGameRedeemedNameTextView == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, since it is rootView itself rather
      // than a descendant; a non-MaterialCardView root throws ClassCastException here.
      MaterialCardView itemGameRedeemedRootViewGroup = (MaterialCardView) rootView;

      return new ItemGameRedeemedBinding((MaterialCardView) rootView,
          itemGameRedeemedContentViewGroup, itemGameRedeemedDaysLeftTextView,
          itemGameRedeemedDividerView, itemGameRedeemedImageView, itemGameRedeemedNameTextView,
          itemGameRedeemedRootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: Missing required view with ID: followed by the package-qualified name of
    // the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
