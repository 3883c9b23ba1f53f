/*
 * Binds the item_store_type layout, a FrameLayout root containing an included layout whose view
 * has the id item_store_type_text_view. bind finds that view and wraps it in its own
 * ViewTagBinding, so callers reach the inner views through itemStoreTypeTextView rather than
 * through a plain view. inflate inflates the layout detached, attaches it on request and delegates
 * to bind.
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

import lv.jalreto.card.R;

public final class ItemStoreTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewTagBinding itemStoreTypeTextView;

  private ItemStoreTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewTagBinding itemStoreTypeTextView) {
    this.rootView = rootView;
    this.itemStoreTypeTextView = itemStoreTypeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_store_type_text_view;
      // The view is typed as a plain View because it is the root of a nested binding, not a widget
      // used directly.
      View itemStoreTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreTypeTextView == null) {
        break missingId;
      }
      // This runs only once the lookup has succeeded; anything ViewTagBinding.bind throws is not
      // caught here and propagates unchanged.
      ViewTagBinding binding_itemStoreTypeTextView = ViewTagBinding.bind(itemStoreTypeTextView);

      return new ItemStoreTypeBinding((FrameLayout) rootView, binding_itemStoreTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing item_store_type_text_view reaches this throw; failures inside the nested bind
    // leave through their own exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
