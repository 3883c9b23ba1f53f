/*
 * Binds the item_save layout, whose root is itself a VectorAppCompatButton, so getRoot returns the
 * button directly and there are no child fields.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.vector.VectorAppCompatButton;

public final class ItemSaveBinding implements ViewBinding {
  @NonNull
  private final VectorAppCompatButton rootView;

  private ItemSaveBinding(@NonNull VectorAppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VectorAppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, so a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups run, so null is rejected here explicitly rather than through a failed search; a
   * root that is not a VectorAppCompatButton throws ClassCastException.
   */
  @NonNull
  public static ItemSaveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSaveBinding((VectorAppCompatButton) rootView);
  }
}
