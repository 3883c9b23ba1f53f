/*
 * Binds the clear-list dialog layout, a card root with a clear button and a keep-list button, to
 * final fields. inflate builds the view tree and delegates to bind. bind looks up both buttons
 * beneath the root and either returns the filled holder or throws, naming the first id it could
 * not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogClearListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnClearList;

  @NonNull
  public final AppCompatButton btnDontDeleteList;

  /**
   * Reached only from bind, after both lookups returned non-null views.
   */
  private DialogClearListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnClearList, @NonNull AppCompatButton btnDontDeleteList) {
    this.rootView = rootView;
    this.btnClearList = btnClearList;
    this.btnDontDeleteList = btnDontDeleteList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card that was passed to bind, the ancestor of both button fields.
    return rootView;
  }

  @NonNull
  public static DialogClearListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent-derived layout params while leaving attachment to
    // the check below.
    View root = inflater.inflate(R.layout.dialog_clear_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.btnClearList;
      // The generic lookup is cast to AppCompatButton on assignment, so a view of another class
      // under this id throws ClassCastException.
      AppCompatButton btnClearList = ViewBindings.findChildViewById(rootView, id);
      if (btnClearList == null) {
        break missingId;
      }

      id = R.id.btnDontDeleteList;
      AppCompatButton btnDontDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (btnDontDeleteList == null) {
        break missingId;
      }

      return new DialogClearListBinding((MaterialCardView) rootView, btnClearList,
          btnDontDeleteList);
    }
    // Resolves the numeric id left by the failed step to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
