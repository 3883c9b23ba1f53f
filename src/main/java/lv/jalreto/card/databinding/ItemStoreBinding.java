/*
 * Binds the item_store layout, a MaterialCardView root with three text views and four image views,
 * used to show one store entry. inflate builds the view tree detached, adds it to the given parent
 * when asked, and passes it to bind, which resolves all seven children by id in a fixed order. Any
 * absent child aborts the lookup and is reported by its resource name in a NullPointerException,
 * so a binding that is returned has every field set.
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

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemStoreAddress;

  @NonNull
  public final AppCompatTextView itemStoreDistance;

  @NonNull
  public final AppCompatImageView itemStoreDriveIn;

  @NonNull
  public final AppCompatImageView itemStoreIcon;

  @NonNull
  public final AppCompatTextView itemStoreName;

  @NonNull
  public final AppCompatImageView itemStoreParking;

  @NonNull
  public final AppCompatImageView itemStorePickUp;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private ItemStoreBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemStoreAddress, @NonNull AppCompatTextView itemStoreDistance,
      @NonNull AppCompatImageView itemStoreDriveIn, @NonNull AppCompatImageView itemStoreIcon,
      @NonNull AppCompatTextView itemStoreName, @NonNull AppCompatImageView itemStoreParking,
      @NonNull AppCompatImageView itemStorePickUp) {
    this.rootView = rootView;
    this.itemStoreAddress = itemStoreAddress;
    this.itemStoreDistance = itemStoreDistance;
    this.itemStoreDriveIn = itemStoreDriveIn;
    this.itemStoreIcon = itemStoreIcon;
    this.itemStoreName = itemStoreName;
    this.itemStoreParking = itemStoreParking;
    this.itemStorePickUp = itemStorePickUp;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each of the seven checks leaves this block on null, and the return at its end is the only
    // way out on success.
    missingId: {
      id = R.id.item_store_address;
      AppCompatTextView itemStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreAddress == null) {
        break missingId;
      }

      // The search stops at the first failure. For example, if both the address and the distance
      // views were missing, only item_store_address would be reported.
      id = R.id.item_store_distance;
      AppCompatTextView itemStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreDistance == null) {
        break missingId;
      }

      id = R.id.item_store_drive_in;
      AppCompatImageView itemStoreDriveIn = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreDriveIn == null) {
        break missingId;
      }

      id = R.id.item_store_icon;
      AppCompatImageView itemStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreIcon == null) {
        break missingId;
      }

      id = R.id.item_store_name;
      AppCompatTextView itemStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreName == null) {
        break missingId;
      }

      id = R.id.item_store_parking;
      AppCompatImageView itemStoreParking = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreParking == null) {
        break missingId;
      }

      id = R.id.item_store_pick_up;
      AppCompatImageView itemStorePickUp = ViewBindings.findChildViewById(rootView, id);
      if (itemStorePickUp == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed; otherwise a
      // ClassCastException escapes instead of the missing-view error.
      return new ItemStoreBinding((MaterialCardView) rootView, itemStoreAddress, itemStoreDistance,
          itemStoreDriveIn, itemStoreIcon, itemStoreName, itemStoreParking, itemStorePickUp);
    }
    // Reached only by a break, with id naming the first view in the lookup sequence that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
