/*
 * Wraps the RelativeLayout root of the stores header item layout and binds no child views. inflate
 * creates the tree without attaching it, optionally adds it to the parent, and hands it to bind.
 * bind validates the root and casts it.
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

public final class ItemSelfScanStoresHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSelfScanStoresHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfScanStoresHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfScanStoresHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the returned root is always the
    // header rather than the parent.
    View root = inflater.inflate(R.layout.item_self_scan_stores_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfScanStoresHeaderBinding bind(@NonNull View rootView) {
    // Guards against a null argument that the annotation alone cannot prevent, and names the
    // parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelfScanStoresHeaderBinding((RelativeLayout) rootView);
  }
}
