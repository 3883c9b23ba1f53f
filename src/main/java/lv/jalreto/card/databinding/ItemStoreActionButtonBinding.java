/*
 * Wraps the item_store_action_button layout, a FrameLayout root holding one AppCompatButton, in a
 * typed binding. Both inflate overloads end in bind, which looks the button up by id and either
 * builds the binding or throws a NullPointerException naming the missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemStoreActionButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton itemStoreActionButton;

  private ItemStoreActionButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton itemStoreActionButton) {
    this.rootView = rootView;
    this.itemStoreActionButton = itemStoreActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_store_action_button;
      AppCompatButton itemStoreActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreActionButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is some
      // other view type.
      return new ItemStoreActionButtonBinding((FrameLayout) rootView, itemStoreActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
