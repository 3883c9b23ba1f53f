/*
 * Binds the item_favorite_self_scan_store layout to typed fields: a relative layout root with a
 * card, a content group and three text views for a store's name, address and distance. inflate
 * builds the tree and passes its root to bind, which checks the five children one by one. bind
 * throws at the first absent child with its resource name, so a returned binding never holds a
 * null child.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemFavoriteSelfScanStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFavoriteSelfScanStoreAddressTextView;

  @NonNull
  public final CardView itemFavoriteSelfScanStoreCardView;

  @NonNull
  public final TextView itemFavoriteSelfScanStoreDistanceTextView;

  @NonNull
  public final TextView itemFavoriteSelfScanStoreNameTextView;

  @NonNull
  public final LinearLayout itemSelfScanStoreContentViewGroup;

  private ItemFavoriteSelfScanStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFavoriteSelfScanStoreAddressTextView,
      @NonNull CardView itemFavoriteSelfScanStoreCardView,
      @NonNull TextView itemFavoriteSelfScanStoreDistanceTextView,
      @NonNull TextView itemFavoriteSelfScanStoreNameTextView,
      @NonNull LinearLayout itemSelfScanStoreContentViewGroup) {
    this.rootView = rootView;
    this.itemFavoriteSelfScanStoreAddressTextView = itemFavoriteSelfScanStoreAddressTextView;
    this.itemFavoriteSelfScanStoreCardView = itemFavoriteSelfScanStoreCardView;
    this.itemFavoriteSelfScanStoreDistanceTextView = itemFavoriteSelfScanStoreDistanceTextView;
    this.itemFavoriteSelfScanStoreNameTextView = itemFavoriteSelfScanStoreNameTextView;
    this.itemSelfScanStoreContentViewGroup = itemSelfScanStoreContentViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteSelfScanStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteSelfScanStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent may only shape layout params; attaching follows below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_favorite_self_scan_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteSelfScanStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Address is checked first, then card, distance, name and content group; id is updated
      // before each lookup so a break reports the right view.
      id = R.id.item_favorite_self_scan_store_address_text_view;
      TextView itemFavoriteSelfScanStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteSelfScanStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_self_scan_store_card_view;
      CardView itemFavoriteSelfScanStoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteSelfScanStoreCardView == null) {
        break missingId;
      }

      // Example: if address and card are found but distance is absent, the name and content group
      // are never looked up, and the exception names
      // item_favorite_self_scan_store_distance_text_view.
      id = R.id.item_favorite_self_scan_store_distance_text_view;
      TextView itemFavoriteSelfScanStoreDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteSelfScanStoreDistanceTextView == null) {
        break missingId;
      }

      id = R.id.item_favorite_self_scan_store_name_text_view;
      TextView itemFavoriteSelfScanStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteSelfScanStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.item_self_scan_store_content_view_group;
      LinearLayout itemSelfScanStoreContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStoreContentViewGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search skips it; a root that is
      // not a RelativeLayout throws ClassCastException.
      return new ItemFavoriteSelfScanStoreBinding((RelativeLayout) rootView,
          itemFavoriteSelfScanStoreAddressTextView, itemFavoriteSelfScanStoreCardView,
          itemFavoriteSelfScanStoreDistanceTextView, itemFavoriteSelfScanStoreNameTextView,
          itemSelfScanStoreContentViewGroup);
    }
    // getResourceName gives the id in package:type/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
