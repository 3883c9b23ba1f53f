/*
 * Binds the item_store_favorite_store layout: a LinearLayout root and one AppCompatButton,
 * itemStoreFavoriteStoreChangeButton. The inflate overloads inflate the layout detached, attach it
 * on request and delegate to bind. bind finds the button by id or throws a NullPointerException
 * carrying the id's resource name.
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

public final class ItemStoreFavoriteStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemStoreFavoriteStoreChangeButton;

  private ItemStoreFavoriteStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemStoreFavoriteStoreChangeButton) {
    this.rootView = rootView;
    this.itemStoreFavoriteStoreChangeButton = itemStoreFavoriteStoreChangeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still leaves the root attached, and the value
    // handed to bind is always the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_store_favorite_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFavoriteStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_store_favorite_store_change_button;
      AppCompatButton itemStoreFavoriteStoreChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreFavoriteStoreChangeButton == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemStoreFavoriteStoreBinding((LinearLayout) rootView,
          itemStoreFavoriteStoreChangeButton);
    }
    // Only a missing change button can lead here, so id is always
    // item_store_favorite_store_change_button at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
