/*
 * Binds the item_ar_game_task_anywhere_completed layout: a LinearLayout root holding a single
 * title text view. inflate loads the layout detached, attaches it if asked, and calls bind. bind
 * looks up the title and either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemArGameTaskAnywhereCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id and field name as the title in ItemArGameTaskAnywhereBinding. The lookup is
   * limited to this root, so the two layouts do not interfere.
   */
  @NonNull
  public final AppCompatTextView arGameTaskAnywhereTitleTextView;

  private ItemArGameTaskAnywhereCompletedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView arGameTaskAnywhereTitleTextView) {
    this.rootView = rootView;
    this.arGameTaskAnywhereTitleTextView = arGameTaskAnywhereTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameTaskAnywhereCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameTaskAnywhereCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_ar_game_task_anywhere_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameTaskAnywhereCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either falls through to the constructor or breaks to the throw with id set
    // to the title's resource.
    missingId: {
      id = R.id.ar_game_task_anywhere_title_text_view;
      AppCompatTextView arGameTaskAnywhereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereTitleTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemArGameTaskAnywhereCompletedBinding((LinearLayout) rootView,
          arGameTaskAnywhereTitleTextView);
    }
    // The message carries the full resource name of the missing title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
