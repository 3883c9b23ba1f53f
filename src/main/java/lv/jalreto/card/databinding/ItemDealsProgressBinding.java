/*
 * Wraps an inflated item_deals_progress layout: a FrameLayout root and one TintedProgressBar
 * child, exposed as final fields set once in the private constructor, so bind is the only way to
 * build an instance.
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
import lv.jalreto.card.common.view.TintedProgressBar;

public final class ItemDealsProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TintedProgressBar progressBarChoose;

  private ItemDealsProgressBinding(@NonNull FrameLayout rootView,
      @NonNull TintedProgressBar progressBarChoose) {
    this.rootView = rootView;
    this.progressBarChoose = progressBarChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to build the root's layout params from, so the
    // root's own layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deals_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress_bar_choose;
      // findChildViewById returns null rather than throwing when no descendant carries the id,
      // which sends control to the throw below.
      TintedProgressBar progressBarChoose = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChoose == null) {
        break missingId;
      }

      // Casting requires the root to be a FrameLayout; a mismatched root throws
      // ClassCastException.
      return new ItemDealsProgressBinding((FrameLayout) rootView, progressBarChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
