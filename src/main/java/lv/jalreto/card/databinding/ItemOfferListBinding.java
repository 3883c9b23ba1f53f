/*
 * Binds the item_offer_list layout, a LinearLayout root containing a RecyclerView, several text
 * views, a nested container and an included alcohol-disclaimer section. bind resolves each child
 * once; the included section is not exposed as a raw view but wrapped in a
 * PartialViewAlcoholDisclaimerBinding, so callers reach its children through alcoholDisclaimer.
 * Both inflate overloads end in bind, and any missing required view stops construction with an
 * exception.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.vector.VectorAppCompatTextView;

public final class ItemOfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the view found under R.id.alcohol_disclaimer, not that view
   * itself.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimer;

  @NonNull
  public final LinearLayout itemOfferListPersonalizedContainer;

  @NonNull
  public final VectorAppCompatTextView itemOfferListPersonalizedOffers;

  @NonNull
  public final RecyclerView itemOfferListRecyclerView;

  @NonNull
  public final VectorAppCompatTextView itemOfferListViewAll;

  @NonNull
  public final AppCompatTextView itemOfferLoyaltyStoreDisclaimerTextView;

  @NonNull
  public final VectorAppCompatTextView itemOfferLoyaltyStoreName;

  private ItemOfferListBinding(@NonNull LinearLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimer,
      @NonNull LinearLayout itemOfferListPersonalizedContainer,
      @NonNull VectorAppCompatTextView itemOfferListPersonalizedOffers,
      @NonNull RecyclerView itemOfferListRecyclerView,
      @NonNull VectorAppCompatTextView itemOfferListViewAll,
      @NonNull AppCompatTextView itemOfferLoyaltyStoreDisclaimerTextView,
      @NonNull VectorAppCompatTextView itemOfferLoyaltyStoreName) {
    this.rootView = rootView;
    this.alcoholDisclaimer = alcoholDisclaimer;
    this.itemOfferListPersonalizedContainer = itemOfferListPersonalizedContainer;
    this.itemOfferListPersonalizedOffers = itemOfferListPersonalizedOffers;
    this.itemOfferListRecyclerView = itemOfferListRecyclerView;
    this.itemOfferListViewAll = itemOfferListViewAll;
    this.itemOfferLoyaltyStoreDisclaimerTextView = itemOfferLoyaltyStoreDisclaimerTextView;
    this.itemOfferLoyaltyStoreName = itemOfferLoyaltyStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached and its XML layout params are not
   * applied.
   */
  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach false, and addView
   * attaches when requested; a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ItemOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in declaration order, starting with the included disclaimer, so a missing
   * disclaimer is reported before any other absent view.
   */
  @NonNull
  public static ItemOfferListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.alcohol_disclaimer;
      View alcoholDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // first, even if later views of this layout are also missing.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimer = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimer);

      id = R.id.item_offer_list_personalized_container;
      LinearLayout itemOfferListPersonalizedContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferListPersonalizedContainer == null) {
        break missingId;
      }

      id = R.id.item_offer_list_personalized_offers;
      VectorAppCompatTextView itemOfferListPersonalizedOffers = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferListPersonalizedOffers == null) {
        break missingId;
      }

      id = R.id.item_offer_list_recycler_view;
      // The RecyclerView is only found here, not configured; no adapter or layout manager is set
      // in this class.
      RecyclerView itemOfferListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferListRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_offer_list_view_all;
      VectorAppCompatTextView itemOfferListViewAll = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferListViewAll == null) {
        break missingId;
      }

      id = R.id.item_offer_loyalty_store_disclaimer_text_view;
      AppCompatTextView itemOfferLoyaltyStoreDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLoyaltyStoreDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.item_offer_loyalty_store_name;
      VectorAppCompatTextView itemOfferLoyaltyStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferLoyaltyStoreName == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new ItemOfferListBinding((LinearLayout) rootView, binding_alcoholDisclaimer,
          itemOfferListPersonalizedContainer, itemOfferListPersonalizedOffers,
          itemOfferListRecyclerView, itemOfferListViewAll, itemOfferLoyaltyStoreDisclaimerTextView,
          itemOfferLoyaltyStoreName);
    }
    // id still holds whichever value was last assigned before the break, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
