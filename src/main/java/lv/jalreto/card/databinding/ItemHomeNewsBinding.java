/*
 * Holds the views of the item_home_news layout: a ConstraintLayout root and one RecyclerView.
 * inflate builds the layout and calls bind. bind finds the RecyclerView by id and throws a
 * NullPointerException naming that id when it is missing, so the list field of a returned binding
 * is never null.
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

public final class ItemHomeNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemHomeNewsRecyclerView;

  private ItemHomeNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemHomeNewsRecyclerView) {
    this.rootView = rootView;
    this.itemHomeNewsRecyclerView = itemHomeNewsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, so the view is added to the parent
    // at most once.
    View root = inflater.inflate(R.layout.item_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_home_news_recycler_view;
      // id is set before this search so that a miss leaves it available for the error message.
      RecyclerView itemHomeNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeNewsRecyclerView == null) {
        break missingId;
      }

      return new ItemHomeNewsBinding((ConstraintLayout) rootView, itemHomeNewsRecyclerView);
    }
    // With a single lookup, the only id that can arrive here is R.id.item_home_news_recycler_view.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
