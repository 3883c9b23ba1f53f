/*
 * Binds the fragment_ar_game_info layout, whose root is itself the RecyclerView. With no child
 * lookups, bind cannot hit a missing-id failure. It only rejects a null root or one that is not a
 * RecyclerView.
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

public final class FragmentArGameInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView arGameInfoRecyclerView;

  private FragmentArGameInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView arGameInfoRecyclerView) {
    this.rootView = rootView;
    this.arGameInfoRecyclerView = arGameInfoRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ar_game_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException with the message rootView, and a root of another
   * class throws ClassCastException at the cast.
   */
  @NonNull
  public static FragmentArGameInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and getRoot share this one view, because the layout has nothing beneath the root
    // to find.
    RecyclerView arGameInfoRecyclerView = (RecyclerView) rootView;

    return new FragmentArGameInfoBinding((RecyclerView) rootView, arGameInfoRecyclerView);
  }
}
