/*
 * Wraps the item_ar_game_info_start_game layout, whose root is a FrameLayout holding one
 * AppCompatButton, so callers reach the button through a typed field. Both inflate overloads end
 * in bind, which looks the button up once and passes it to the private constructor; after that the
 * instance only hands back stored references.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemArGameInfoStartGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton itemArGameInfoStartGameButton;

  private ItemArGameInfoStartGameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton itemArGameInfoStartGameButton) {
    this.rootView = rootView;
    this.itemArGameInfoStartGameButton = itemArGameInfoStartGameButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameInfoStartGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameInfoStartGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand only when
    // attachToParent is true, so parent must be non-null whenever that flag is set.
    View root = inflater.inflate(R.layout.item_ar_game_info_start_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameInfoStartGameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw, with id still holding the
    // resource that was being searched for.
    missingId: {
      id = R.id.item_ar_game_info_start_game_button;
      AppCompatButton itemArGameInfoStartGameButton = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoStartGameButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemArGameInfoStartGameBinding((FrameLayout) rootView,
          itemArGameInfoStartGameButton);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" name, so the message
    // ends in something like ":id/item_ar_game_info_start_game_button" and points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
