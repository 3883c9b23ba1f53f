/*
 * Holds typed references to the views of the item_self_scan_store layout: a LinearLayout root with
 * three text views and an icon. The inflate overloads build the tree and pass the root to bind.
 * bind checks four child ids in order and builds the instance only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id. The content view group field is
 * not looked up, because it is the root itself.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemSelfScanStoreBinding implements ViewBinding {
  /**
   * The same object as itemSelfScanStoreContentViewGroup, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSelfScanStoreAddressTextView;

  @NonNull
  public final LinearLayout itemSelfScanStoreContentViewGroup;

  @NonNull
  public final TextView itemSelfScanStoreDistanceTextView;

  @NonNull
  public final AppCompatImageView itemSelfScanStoreIconImageView;

  @NonNull
  public final TextView itemSelfScanStoreNameTextView;

  private ItemSelfScanStoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSelfScanStoreAddressTextView,
      @NonNull LinearLayout itemSelfScanStoreContentViewGroup,
      @NonNull TextView itemSelfScanStoreDistanceTextView,
      @NonNull AppCompatImageView itemSelfScanStoreIconImageView,
      @NonNull TextView itemSelfScanStoreNameTextView) {
    this.rootView = rootView;
    this.itemSelfScanStoreAddressTextView = itemSelfScanStoreAddressTextView;
    this.itemSelfScanStoreContentViewGroup = itemSelfScanStoreContentViewGroup;
    this.itemSelfScanStoreDistanceTextView = itemSelfScanStoreDistanceTextView;
    this.itemSelfScanStoreIconImageView = itemSelfScanStoreIconImageView;
    this.itemSelfScanStoreNameTextView = itemSelfScanStoreNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfScanStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfScanStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only supplies layout params; when
    // attachToParent is true, addView runs below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_self_scan_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfScanStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup so that a break leaves the missing view's id. If the address
    // and icon views are both missing, only item_self_scan_store_address_text_view is reported.
    missingId: {
      id = R.id.item_self_scan_store_address_text_view;
      TextView itemSelfScanStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStoreAddressTextView == null) {
        break missingId;
      }

      // A cast of the root itself, done after the address check, so a root that is not a
      // LinearLayout and also lacks the address view fails with the NullPointerException first.
      LinearLayout itemSelfScanStoreContentViewGroup = (LinearLayout) rootView;

      id = R.id.item_self_scan_store_distance_text_view;
      TextView itemSelfScanStoreDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStoreDistanceTextView == null) {
        break missingId;
      }

      id = R.id.item_self_scan_store_icon_image_view;
      AppCompatImageView itemSelfScanStoreIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStoreIconImageView == null) {
        break missingId;
      }

      id = R.id.item_self_scan_store_name_text_view;
      TextView itemSelfScanStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStoreNameTextView == null) {
        break missingId;
      }

      return new ItemSelfScanStoreBinding((LinearLayout) rootView,
          itemSelfScanStoreAddressTextView, itemSelfScanStoreContentViewGroup,
          itemSelfScanStoreDistanceTextView, itemSelfScanStoreIconImageView,
          itemSelfScanStoreNameTextView);
    }
    // Reached only by a break; getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
