/*
 * Binds the dialog_unfinished_shopping layout, exposing its two buttons as typed fields beside the
 * root card. inflate creates the tree and passes its root to bind, which finds both buttons by id
 * and builds the binding, or throws a NullPointerException naming the first missing one.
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

public final class DialogUnfinishedShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnContinuePrevList;

  @NonNull
  public final AppCompatButton btnStartNewList;

  private DialogUnfinishedShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnContinuePrevList, @NonNull AppCompatButton btnStartNewList) {
    this.rootView = rootView;
    this.btnContinuePrevList = btnContinuePrevList;
    this.btnStartNewList = btnStartNewList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnfinishedShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnfinishedShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unfinished_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike bindings that keep the root card as a field, this cast happens only in the return. A
   * root lacking a button reports the missing id first, and a non-card root that has both buttons
   * fails with ClassCastException at the return.
   */
  @NonNull
  public static DialogUnfinishedShoppingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The continue button is looked up first, so if neither button exists, its id is the one
      // reported.
      id = R.id.btnContinuePrevList;
      AppCompatButton btnContinuePrevList = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePrevList == null) {
        break missingId;
      }

      id = R.id.btnStartNewList;
      AppCompatButton btnStartNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewList == null) {
        break missingId;
      }

      return new DialogUnfinishedShoppingBinding((MaterialCardView) rootView, btnContinuePrevList,
          btnStartNewList);
    }
    // Reached only through a break, with id holding the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
