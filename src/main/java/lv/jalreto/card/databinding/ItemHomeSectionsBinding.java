/*
 * Binds the item_home_sections layout, whose root is itself a TabLayout with no child views to
 * look up. The binding keeps only that root, and both inflate overloads end in bind.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;

public final class ItemHomeSectionsBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  private ItemHomeSectionsBinding(@NonNull TabLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.item_home_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionsBinding bind(@NonNull View rootView) {
    // With no id lookups, this null check is the only validation. A root that is not a TabLayout
    // instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemHomeSectionsBinding((TabLayout) rootView);
  }
}
