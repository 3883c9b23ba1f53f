/*
 * Gives typed access to the promotion page item layout: a LinearLayout root holding description,
 * title and validity text views, a ShapeableImageView and a FrameLayout group. inflate creates the
 * tree and calls bind. bind resolves all five children in a fixed order and throws on the first
 * one it cannot find, so a built binding always has every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class ItemAppPromotionPageBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which is typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAppPromotionPageDescriptionTextView;

  @NonNull
  public final ShapeableImageView itemAppPromotionPageImageView;

  @NonNull
  public final FrameLayout itemAppPromotionPageImageViewGroup;

  @NonNull
  public final AppCompatTextView itemAppPromotionPageTitleTextView;

  @NonNull
  public final AppCompatTextView itemAppPromotionPageValidityTextView;

  private ItemAppPromotionPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAppPromotionPageDescriptionTextView,
      @NonNull ShapeableImageView itemAppPromotionPageImageView,
      @NonNull FrameLayout itemAppPromotionPageImageViewGroup,
      @NonNull AppCompatTextView itemAppPromotionPageTitleTextView,
      @NonNull AppCompatTextView itemAppPromotionPageValidityTextView) {
    this.rootView = rootView;
    this.itemAppPromotionPageDescriptionTextView = itemAppPromotionPageDescriptionTextView;
    this.itemAppPromotionPageImageView = itemAppPromotionPageImageView;
    this.itemAppPromotionPageImageViewGroup = itemAppPromotionPageImageViewGroup;
    this.itemAppPromotionPageTitleTextView = itemAppPromotionPageTitleTextView;
    this.itemAppPromotionPageValidityTextView = itemAppPromotionPageValidityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppPromotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller must add it to a parent if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which would otherwise return the parent
    // instead of the item root. The parent still provides layout params.
    View root = inflater.inflate(R.layout.item_app_promotion_page, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppPromotionPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_app_promotion_page_description_text_view;
      // Lookups run in ID-name order. Only one ID is reported per failure, so a missing earlier
      // child hides any later ones.
      AppCompatTextView itemAppPromotionPageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionPageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_app_promotion_page_image_view;
      ShapeableImageView itemAppPromotionPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionPageImageView == null) {
        break missingId;
      }

      id = R.id.item_app_promotion_page_image_view_group;
      // Like every lookup here, this searches only the root's descendants and yields null rather
      // than throwing for an absent ID. A view with this ID but a different class fails instead on
      // the implicit cast to FrameLayout.
      FrameLayout itemAppPromotionPageImageViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionPageImageViewGroup == null) {
        break missingId;
      }

      id = R.id.item_app_promotion_page_title_text_view;
      AppCompatTextView itemAppPromotionPageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionPageTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_app_promotion_page_validity_text_view;
      AppCompatTextView itemAppPromotionPageValidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionPageValidityTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the root to be a LinearLayout.
      return new ItemAppPromotionPageBinding((LinearLayout) rootView,
          itemAppPromotionPageDescriptionTextView, itemAppPromotionPageImageView,
          itemAppPromotionPageImageViewGroup, itemAppPromotionPageTitleTextView,
          itemAppPromotionPageValidityTextView);
    }
    // id holds the last ID assigned before the break. For example, with title and validity both
    // absent, only the title ID appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
