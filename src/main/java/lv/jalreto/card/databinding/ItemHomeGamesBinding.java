/*
 * Wraps the item_home_games layout: a ConstraintLayout root with one required RecyclerView child,
 * both exposed as typed fields. Both inflate overloads end in bind, which throws with the child's
 * resource name if the RecyclerView is not found under the root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemHomeGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemHomeGamesRecyclerView;

  private ItemHomeGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemHomeGamesRecyclerView) {
    this.rootView = rootView;
    this.itemHomeGamesRecyclerView = itemHomeGamesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. If attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGamesBinding bind(@NonNull View rootView) {
    // With one lookup, only item_home_games_recycler_view can be named when the error path runs.
    int id;
    missingId: {
      id = R.id.item_home_games_recycler_view;
      RecyclerView itemHomeGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGamesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once the child is found, so a root of another
      // type throws ClassCastException here.
      return new ItemHomeGamesBinding((ConstraintLayout) rootView, itemHomeGamesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
