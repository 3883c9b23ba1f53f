/*
 * Binds the item_order layout, whose root is a MaterialCardView, to six typed child fields: four
 * text views and two buttons. Inflating creates the card and hands it to bind. bind looks each
 * child up by id in field order and constructs the binding only if all six exist. The first id
 * that is not found ends the search, and its resource name goes into a NullPointerException
 * message.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * The fields are public and final, so callers read views straight from them; there are no setters
 * and no way to rebind an existing instance.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemOrderOrderNumberTextView;

  @NonNull
  public final AppCompatTextView itemOrderPickUpHoursTextView;

  @NonNull
  public final AppCompatButton itemOrderPickupParkingButton;

  @NonNull
  public final AppCompatButton itemOrderPickupStoreButton;

  @NonNull
  public final AppCompatTextView itemOrderStoreAddressTextView;

  @NonNull
  public final AppCompatTextView itemOrderStoreNameTextView;

  /**
   * Private, so bind is the only path that creates an instance, which means every field was found.
   */
  private ItemOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemOrderOrderNumberTextView,
      @NonNull AppCompatTextView itemOrderPickUpHoursTextView,
      @NonNull AppCompatButton itemOrderPickupParkingButton,
      @NonNull AppCompatButton itemOrderPickupStoreButton,
      @NonNull AppCompatTextView itemOrderStoreAddressTextView,
      @NonNull AppCompatTextView itemOrderStoreNameTextView) {
    this.rootView = rootView;
    this.itemOrderOrderNumberTextView = itemOrderOrderNumberTextView;
    this.itemOrderPickUpHoursTextView = itemOrderPickUpHoursTextView;
    this.itemOrderPickupParkingButton = itemOrderPickupParkingButton;
    this.itemOrderPickupStoreButton = itemOrderPickupStoreButton;
    this.itemOrderStoreAddressTextView = itemOrderStoreAddressTextView;
    this.itemOrderStoreNameTextView = itemOrderStoreNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the card get layout params suited to that parent
    // while keeping the card, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Called directly on parent, so passing attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a view tree with every id except item_order_pickup_store_button passes the first
   * three lookups, breaks at the fourth, and throws with that button's resource name; the last two
   * ids are never searched.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_order_order_number_text_view;
      AppCompatTextView itemOrderOrderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderOrderNumberTextView == null) {
        break missingId;
      }

      id = R.id.item_order_pick_up_hours_text_view;
      AppCompatTextView itemOrderPickUpHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPickUpHoursTextView == null) {
        break missingId;
      }

      id = R.id.item_order_pickup_parking_button;
      // The view's class is checked only by this typed assignment; a view with this id that is not
      // an AppCompatButton throws ClassCastException here.
      AppCompatButton itemOrderPickupParkingButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPickupParkingButton == null) {
        break missingId;
      }

      id = R.id.item_order_pickup_store_button;
      AppCompatButton itemOrderPickupStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPickupStoreButton == null) {
        break missingId;
      }

      id = R.id.item_order_store_address_text_view;
      AppCompatTextView itemOrderStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.item_order_store_name_text_view;
      AppCompatTextView itemOrderStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStoreNameTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a view with another root type fails at this cast even
      // after all children were found.
      return new ItemOrderBinding((MaterialCardView) rootView, itemOrderOrderNumberTextView,
          itemOrderPickUpHoursTextView, itemOrderPickupParkingButton, itemOrderPickupStoreButton,
          itemOrderStoreAddressTextView, itemOrderStoreNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always holds the id of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
