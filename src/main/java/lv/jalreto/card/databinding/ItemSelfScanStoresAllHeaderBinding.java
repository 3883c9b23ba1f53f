/*
 * Wraps the RelativeLayout root of the all-stores header item layout, which exposes no child
 * views. inflate builds the layout detached, adds it to the parent only when asked, and then calls
 * bind. bind checks for null and casts the root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class ItemSelfScanStoresAllHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSelfScanStoresAllHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfScanStoresAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfScanStoresAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_scan_stores_all_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfScanStoresAllHeaderBinding bind(@NonNull View rootView) {
    // The NonNull annotation does not stop a Java caller from passing null, so this check fails
    // early with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view passed in is not a RelativeLayout.
    return new ItemSelfScanStoresAllHeaderBinding((RelativeLayout) rootView);
  }
}
