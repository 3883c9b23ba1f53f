/*
 * Wraps the item_self_scan_stores_footer layout, whose RelativeLayout root has no bound child
 * views, so an instance holds only the root.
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

public final class ItemSelfScanStoresFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSelfScanStoresFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfScanStoresFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfScanStoresFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attaching is asked for, the addView below
    // does it.
    View root = inflater.inflate(R.layout.item_self_scan_stores_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfScanStoresFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; the only check is on rootView itself,
    // which throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemSelfScanStoresFooterBinding((RelativeLayout) rootView);
  }
}
