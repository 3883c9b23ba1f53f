/*
 * Wraps the item_offer_view_offers layout, a LinearLayout holding a single AppCompatButton, and
 * exposes that button as a field. inflate creates the view tree and bind looks the button up once,
 * returning an immutable binding or throwing if the button is absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemOfferViewOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemOfferViewOffersButton;

  private ItemOfferViewOffersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemOfferViewOffersButton) {
    this.rootView = rootView;
    this.itemOfferViewOffersButton = itemOfferViewOffersButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferViewOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is honored by addView after inflation, not by the inflater, so the binding's
   * root is always the inflated LinearLayout; a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemOfferViewOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_view_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required child, the reported id can only be the button's. The lookup searches
   * rootView's descendants, and a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public static ItemOfferViewOffersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_offer_view_offers_button;
      AppCompatButton itemOfferViewOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferViewOffersButton == null) {
        break missingId;
      }

      return new ItemOfferViewOffersBinding((LinearLayout) rootView, itemOfferViewOffersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
