/*
 * Gives typed access to the promotion-page-codes item layout, a LinearLayout root holding one
 * RecyclerView. inflate builds the tree and defers to bind, which resolves that single child and
 * throws if it is absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemAppPromotionPageCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemAppPromotionPagePromotionCodesRecyclerView;

  private ItemAppPromotionPageCodesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemAppPromotionPagePromotionCodesRecyclerView) {
    this.rootView = rootView;
    this.itemAppPromotionPagePromotionCodesRecyclerView = itemAppPromotionPagePromotionCodesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppPromotionPageCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppPromotionPageCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the item root. addView below attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_promotion_page_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppPromotionPageCodesBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_app_promotion_page_promotion_codes_recycler_view;
      // Searches only below the root and returns null instead of throwing if nothing has this ID.
      RecyclerView itemAppPromotionPagePromotionCodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionPagePromotionCodesRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemAppPromotionPageCodesBinding((LinearLayout) rootView,
          itemAppPromotionPagePromotionCodesRecyclerView);
    }
    // With a single lookup, id here is always the RecyclerView's ID, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
