/*
 * Binds the item_store_all_stores layout, a LinearLayout root with one AppCompatButton exposed as
 * itemStoreAllSortButton. Either inflate overload inflates the layout detached and then calls
 * bind. bind returns a binding when the button is found and otherwise throws a
 * NullPointerException naming its id.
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

public final class ItemStoreAllStoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemStoreAllSortButton;

  private ItemStoreAllStoresBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemStoreAllSortButton) {
    this.rootView = rootView;
    this.itemStoreAllSortButton = itemStoreAllSortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreAllStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreAllStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_all_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreAllStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_store_all_sort_button;
      // A null here means no view with this id exists below the root, which sends control past the
      // block to the failure path.
      AppCompatButton itemStoreAllSortButton = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreAllSortButton == null) {
        break missingId;
      }

      return new ItemStoreAllStoresBinding((LinearLayout) rootView, itemStoreAllSortButton);
    }
    // This line is reached only through the single break above, so the message always ends with
    // the resource name of item_store_all_sort_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
