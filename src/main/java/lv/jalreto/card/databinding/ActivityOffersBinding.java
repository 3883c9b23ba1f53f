/*
 * Binds the offers screen: a FrameLayout root holding a ViewPager2 and a shopping list toast
 * button. inflate creates the layout and passes it to bind. bind finds both children by id, casts
 * the root, and throws a NullPointerException naming the first missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;

public final class ActivityOffersBinding implements ViewBinding {
  /**
   * The same FrameLayout object as rootViewGroup; getRoot returns this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShoppingListToastButton offersShoppingListToastButton;

  @NonNull
  public final ViewPager2 offersViewPager;

  @NonNull
  public final FrameLayout rootViewGroup;

  private ActivityOffersBinding(@NonNull FrameLayout rootView,
      @NonNull ShoppingListToastButton offersShoppingListToastButton,
      @NonNull ViewPager2 offersViewPager, @NonNull FrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.offersShoppingListToastButton = offersShoppingListToastButton;
    this.offersViewPager = offersViewPager;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to it
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.offers_shopping_list_toast_button;
      // Looked up first, so if both children are missing the error names
      // offers_shopping_list_toast_button. A view of another type with this id throws
      // ClassCastException instead.
      ShoppingListToastButton offersShoppingListToastButton = ViewBindings.findChildViewById(rootView, id);
      if (offersShoppingListToastButton == null) {
        break missingId;
      }

      id = R.id.offers_view_pager;
      // The pager is bound only by reference; its adapter and pages are not touched here.
      ViewPager2 offersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (offersViewPager == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootViewGroup = (FrameLayout) rootView;

      return new ActivityOffersBinding((FrameLayout) rootView, offersShoppingListToastButton,
          offersViewPager, rootViewGroup);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
