/*
 * Wraps the RelativeLayout root of the recent-stores header item layout and holds no child
 * references. The inflate overloads create the layout, attach it only on request, and route the
 * result through bind. bind rejects null and casts the root.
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

public final class ItemSelfScanStoresRecentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSelfScanStoresRecentHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfScanStoresRecentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header's layout parameters are not taken from any container and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfScanStoresRecentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_scan_stores_recent_header, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfScanStoresRecentHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the given root is any view type other than RelativeLayout.
    return new ItemSelfScanStoresRecentHeaderBinding((RelativeLayout) rootView);
  }
}
