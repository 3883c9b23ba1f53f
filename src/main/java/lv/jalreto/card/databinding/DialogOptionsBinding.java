/*
 * Binds the dialog_options layout, a card with a title, a close image button and a RecyclerView,
 * to non-null typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the children in order and throws naming the first missing id. The options card
 * view field is not looked up: it is the root itself, cast to MaterialCardView.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton dialogCloseImageButton;

  /**
   * Holds the same object as rootView, so it and getRoot return one card.
   */
  @NonNull
  public final MaterialCardView dialogOptionsCardView;

  @NonNull
  public final RecyclerView dialogOptionsRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  private DialogOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton dialogCloseImageButton,
      @NonNull MaterialCardView dialogOptionsCardView,
      @NonNull RecyclerView dialogOptionsRecyclerView,
      @NonNull AppCompatTextView dialogTitleTextView) {
    this.rootView = rootView;
    this.dialogCloseImageButton = dialogCloseImageButton;
    this.dialogOptionsCardView = dialogOptionsCardView;
    this.dialogOptionsRecyclerView = dialogOptionsRecyclerView;
    this.dialogTitleTextView = dialogTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes produce no layout params, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent is used only to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    // parent is dereferenced when this is true, so a null parent is only valid with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup. If the close button and the title are both missing, the
      // close button's id is the one reported.
      id = R.id.dialog_close_image_button;
      AppCompatImageButton dialogCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImageButton == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the layout's
      // root is some other view type.
      MaterialCardView dialogOptionsCardView = (MaterialCardView) rootView;

      id = R.id.dialog_options_recycler_view;
      RecyclerView dialogOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_title_text_view;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so all fields are non-null.
      return new DialogOptionsBinding((MaterialCardView) rootView, dialogCloseImageButton,
          dialogOptionsCardView, dialogOptionsRecyclerView, dialogTitleTextView);
    }
    // At a break, id holds the failing lookup. getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
