/*
 * Gives typed access to the AR game prizes item layout: a LinearLayout root with title,
 * description and view-all-prizes text views and a ShapeableImageView. A tree built by inflate, or
 * one passed in directly, goes through bind. bind finds the four children in a fixed order and
 * throws on the first absent one, so callers can rely on every field being set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class ItemArGameInfoPrizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are final and set once in the constructor, so a binding always points at the same views
   * as its root.
   */
  @NonNull
  public final AppCompatTextView itemArGameInfoPrizesDescriptionTextView;

  @NonNull
  public final ShapeableImageView itemArGameInfoPrizesImageView;

  @NonNull
  public final AppCompatTextView itemArGameInfoPrizesTitleTextView;

  @NonNull
  public final AppCompatTextView itemArGameInfoViewAllPrizesTextView;

  private ItemArGameInfoPrizesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemArGameInfoPrizesDescriptionTextView,
      @NonNull ShapeableImageView itemArGameInfoPrizesImageView,
      @NonNull AppCompatTextView itemArGameInfoPrizesTitleTextView,
      @NonNull AppCompatTextView itemArGameInfoViewAllPrizesTextView) {
    this.rootView = rootView;
    this.itemArGameInfoPrizesDescriptionTextView = itemArGameInfoPrizesDescriptionTextView;
    this.itemArGameInfoPrizesImageView = itemArGameInfoPrizesImageView;
    this.itemArGameInfoPrizesTitleTextView = itemArGameInfoPrizesTitleTextView;
    this.itemArGameInfoViewAllPrizesTextView = itemArGameInfoViewAllPrizesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameInfoPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameInfoPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent. When attaching is requested, it
    // is left to addView.
    View root = inflater.inflate(R.layout.item_ar_game_info_prizes, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameInfoPrizesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_ar_game_info_prizes_description_text_view;
      // Like the lookups that follow, this scans the root's descendants, not the root, and yields
      // null when the ID is absent; the check turns that null into a break.
      AppCompatTextView itemArGameInfoPrizesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoPrizesDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_ar_game_info_prizes_image_view;
      ShapeableImageView itemArGameInfoPrizesImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoPrizesImageView == null) {
        break missingId;
      }

      id = R.id.item_ar_game_info_prizes_title_text_view;
      AppCompatTextView itemArGameInfoPrizesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoPrizesTitleTextView == null) {
        break missingId;
      }

      // The last check; passing it means all four children exist and the binding can be built.
      id = R.id.item_ar_game_info_view_all_prizes_text_view;
      AppCompatTextView itemArGameInfoViewAllPrizesTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoViewAllPrizesTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root.
      return new ItemArGameInfoPrizesBinding((LinearLayout) rootView,
          itemArGameInfoPrizesDescriptionTextView, itemArGameInfoPrizesImageView,
          itemArGameInfoPrizesTitleTextView, itemArGameInfoViewAllPrizesTextView);
    }
    // Reports one ID only. With the image and title both missing, the message names
    // item_ar_game_info_prizes_image_view, because its lookup breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
