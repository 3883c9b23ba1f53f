/*
 * Wraps the fragment_ar_game_tasks layout, whose root is itself a RecyclerView. The binding
 * therefore exposes that one view twice, as the root and as arGameTasksRecyclerView. Callers
 * either inflate the layout here or pass an already inflated root to bind.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class FragmentArGameTasksBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView arGameTasksRecyclerView;

  private FragmentArGameTasksBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView arGameTasksRecyclerView) {
    this.rootView = rootView;
    this.arGameTasksRecyclerView = arGameTasksRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArGameTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArGameTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true, so that case
    // needs a non-null parent. Otherwise parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_ar_game_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArGameTasksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the list itself, and a root of any other class
    // throws ClassCastException at this cast.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentArGameTasksBinding((RecyclerView) rootView, recyclerView);
  }
}
