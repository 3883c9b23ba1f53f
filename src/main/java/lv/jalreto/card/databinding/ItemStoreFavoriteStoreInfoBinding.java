/*
 * Binds the item_store_favorite_store_info layout, whose FrameLayout root has no child views
 * exposed by id, so the binding holds only the root. inflate inflates it, attaches it when asked
 * and passes it to bind, which checks it for null and casts it.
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

public final class ItemStoreFavoriteStoreInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStoreFavoriteStoreInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreFavoriteStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreFavoriteStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_favorite_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreFavoriteStoreInfoBinding bind(@NonNull View rootView) {
    // @NonNull is an annotation and is not enforced at runtime, so a null argument is caught here
    // and reported as a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so any FrameLayout is accepted; a root of another type throws
    // ClassCastException.
    return new ItemStoreFavoriteStoreInfoBinding((FrameLayout) rootView);
  }
}
