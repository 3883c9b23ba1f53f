/*
 * Wraps the item_games_header layout: a FrameLayout root with one AppCompatTextView, resolved once
 * in bind and kept in a final public field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemGamesHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemGamesHeaderTextView;

  private ItemGamesHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemGamesHeaderTextView) {
    this.rootView = rootView;
    this.itemGamesHeaderTextView = itemGamesHeaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; addView attaches the root and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_games_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamesHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_games_header_text_view;
      AppCompatTextView itemGamesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant has the id, and control jumps past the return to the
      // throw.
      if (itemGamesHeaderTextView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type fails this cast with ClassCastException.
      return new ItemGamesHeaderBinding((FrameLayout) rootView, itemGamesHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
