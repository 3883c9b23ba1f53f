/*
 * Binds a success dialog holding an info text view and a title text view inside a MaterialCardView
 * root. Both inflate overloads end in bind, which finds the two children beneath the root and
 * throws on the first one missing, so any binding it returns has both set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView dialogSuccessInfoTextView;

  @NonNull
  public final AppCompatTextView dialogSuccessTitleTextView;

  private DialogSuccessBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView dialogSuccessInfoTextView,
      @NonNull AppCompatTextView dialogSuccessTitleTextView) {
    this.rootView = rootView;
    this.dialogSuccessInfoTextView = dialogSuccessInfoTextView;
    this.dialogSuccessTitleTextView = dialogSuccessTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the card; the manual addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.dialog_success_info_text_view;
      AppCompatTextView dialogSuccessInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessInfoTextView == null) {
        break missingId;
      }

      // The info view is checked first, so with both missing the error names the info view.
      id = R.id.dialog_success_title_text_view;
      AppCompatTextView dialogSuccessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view of the layout is not a
      // MaterialCardView.
      return new DialogSuccessBinding((MaterialCardView) rootView, dialogSuccessInfoTextView,
          dialogSuccessTitleTextView);
    }
    // id still holds the child that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
