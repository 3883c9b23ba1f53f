/*
 * Binds the item_home_personal_offers layout: a disclaimer block, an info group, a RecyclerView
 * and two text views under a ConstraintLayout root. inflate builds the view and calls bind, which
 * checks the five ids in a fixed order and stops at the first one missing. The disclaimer view is
 * not stored as it is found. It is handed to PartialViewAlcoholDisclaimerBinding.bind, and the
 * resulting nested binding becomes a field, so its children are reached through that object.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemHomePersonalOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id alcohol_disclaimer_view_group, not that
   * view itself.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup;

  @NonNull
  public final LinearLayout itemHomePersonalOffersInfoViewGroup;

  @NonNull
  public final RecyclerView itemHomePersonalOffersRecyclerView;

  @NonNull
  public final AppCompatTextView itemHomePersonalOffersStoreNameTextView;

  @NonNull
  public final AppCompatTextView itemHomePersonalOffersValidityTextView;

  private ItemHomePersonalOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup,
      @NonNull LinearLayout itemHomePersonalOffersInfoViewGroup,
      @NonNull RecyclerView itemHomePersonalOffersRecyclerView,
      @NonNull AppCompatTextView itemHomePersonalOffersStoreNameTextView,
      @NonNull AppCompatTextView itemHomePersonalOffersValidityTextView) {
    this.rootView = rootView;
    this.alcoholDisclaimerViewGroup = alcoholDisclaimerViewGroup;
    this.itemHomePersonalOffersInfoViewGroup = itemHomePersonalOffersInfoViewGroup;
    this.itemHomePersonalOffersRecyclerView = itemHomePersonalOffersRecyclerView;
    this.itemHomePersonalOffersStoreNameTextView = itemHomePersonalOffersStoreNameTextView;
    this.itemHomePersonalOffersValidityTextView = itemHomePersonalOffersValidityTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePersonalOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePersonalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the layout params, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.item_home_personal_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePersonalOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search means a break leaves it naming the view that was not found.
      id = R.id.alcohol_disclaimer_view_group;
      // This view is found as a plain View because it is only passed on to the nested bind, not
      // stored.
      View alcoholDisclaimerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimerViewGroup == null) {
        break missingId;
      }
      // This runs only after the disclaimer view is found and before the four remaining lookups.
      // The nested binding is therefore already built when a later miss makes the whole call
      // throw, and any exception from the nested bind comes before those lookups.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimerViewGroup = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimerViewGroup);

      id = R.id.item_home_personal_offers_info_view_group;
      // The result is assigned to a LinearLayout. A view of another class under this id throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout itemHomePersonalOffersInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePersonalOffersInfoViewGroup == null) {
        break missingId;
      }

      id = R.id.item_home_personal_offers_recycler_view;
      RecyclerView itemHomePersonalOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePersonalOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_home_personal_offers_store_name_text_view;
      AppCompatTextView itemHomePersonalOffersStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePersonalOffersStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.item_home_personal_offers_validity_text_view;
      AppCompatTextView itemHomePersonalOffersValidityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomePersonalOffersValidityTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The constructor receives the nested binding, not the
      // raw disclaimer view.
      return new ItemHomePersonalOffersBinding((ConstraintLayout) rootView,
          binding_alcoholDisclaimerViewGroup, itemHomePersonalOffersInfoViewGroup,
          itemHomePersonalOffersRecyclerView, itemHomePersonalOffersStoreNameTextView,
          itemHomePersonalOffersValidityTextView);
    }
    // Example: if the store name view is missing, the three earlier lookups have succeeded and id
    // holds R.id.item_home_personal_offers_store_name_text_view. The validity view is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
