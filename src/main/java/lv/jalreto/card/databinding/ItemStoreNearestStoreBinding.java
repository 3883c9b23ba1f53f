/*
 * Binds the item_store_nearest_store layout, a FrameLayout root with no child views exposed by id,
 * so the binding holds only that root. inflate inflates the layout, attaches it on request and
 * hands it to bind, which rejects null and casts the root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class ItemStoreNearestStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStoreNearestStoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_nearest_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreNearestStoreBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime; this check turns such a call into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Without child lookups, any FrameLayout passes; a root of another type throws
    // ClassCastException.
    return new ItemStoreNearestStoreBinding((FrameLayout) rootView);
  }
}
