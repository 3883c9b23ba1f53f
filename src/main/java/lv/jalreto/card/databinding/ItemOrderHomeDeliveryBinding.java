/*
 * Holds the item_order_home_delivery layout, a MaterialCardView root with two required text views.
 * Either inflate overload creates the card and passes it to bind. bind finds both children by id,
 * order number first, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the id that was missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemOrderHomeDeliveryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemOrderHomeDeliveryOrderNumberTextView;

  @NonNull
  public final AppCompatTextView itemOrderHomeDeliveryPickUpHoursTextView;

  private ItemOrderHomeDeliveryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemOrderHomeDeliveryOrderNumberTextView,
      @NonNull AppCompatTextView itemOrderHomeDeliveryPickUpHoursTextView) {
    this.rootView = rootView;
    this.itemOrderHomeDeliveryOrderNumberTextView = itemOrderHomeDeliveryOrderNumberTextView;
    this.itemOrderHomeDeliveryPickUpHoursTextView = itemOrderHomeDeliveryPickUpHoursTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHomeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the card itself; attaching follows only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_order_home_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHomeDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_order_home_delivery_order_number_text_view;
      AppCompatTextView itemOrderHomeDeliveryOrderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHomeDeliveryOrderNumberTextView == null) {
        break missingId;
      }

      // If only this view is absent, the order-number lookup has already passed and id now holds
      // the pick-up hours id, so that name appears in the exception.
      id = R.id.item_order_home_delivery_pick_up_hours_text_view;
      AppCompatTextView itemOrderHomeDeliveryPickUpHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderHomeDeliveryPickUpHoursTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new ItemOrderHomeDeliveryBinding((MaterialCardView) rootView,
          itemOrderHomeDeliveryOrderNumberTextView, itemOrderHomeDeliveryPickUpHoursTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
