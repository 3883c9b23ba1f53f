/*
 * Binds the fragment_ar_game_prizes layout, whose single view is a RecyclerView that serves as
 * both the root and the only public field. inflate builds it and passes it to bind, which casts it
 * without any child lookups.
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

public final class FragmentArGamePrizesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView arGamePrizesRecyclerView;

  private FragmentArGamePrizesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView arGamePrizesRecyclerView) {
    this.rootView = rootView;
    this.arGamePrizesRecyclerView = arGamePrizesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArGamePrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArGamePrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ar_game_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root explicitly with the message rootView. Any non-null view that is not a
   * RecyclerView then fails with ClassCastException at the cast.
   */
  @NonNull
  public static FragmentArGamePrizesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments are this same cast root, so arGamePrizesRecyclerView and getRoot
    // return one object.
    RecyclerView arGamePrizesRecyclerView = (RecyclerView) rootView;

    return new FragmentArGamePrizesBinding((RecyclerView) rootView, arGamePrizesRecyclerView);
  }
}
