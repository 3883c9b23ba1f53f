/*
 * Binds the dialog_info layout to typed non-null fields. The layout is a card with a title, a
 * description, an icon and a confirm button. The inflate overloads inflate the layout and pass the
 * root to bind, and bind can also wrap a view inflated elsewhere. bind resolves the four children
 * in a set order, then either returns a complete binding or throws naming the first one missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogInfoConfirmButton;

  @NonNull
  public final AppCompatTextView dialogInfoDescriptionTextView;

  @NonNull
  public final AppCompatImageView dialogInfoIconImageView;

  @NonNull
  public final AppCompatTextView dialogInfoTitleTextView;

  private DialogInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogInfoConfirmButton,
      @NonNull AppCompatTextView dialogInfoDescriptionTextView,
      @NonNull AppCompatImageView dialogInfoIconImageView,
      @NonNull AppCompatTextView dialogInfoTitleTextView) {
    this.rootView = rootView;
    this.dialogInfoConfirmButton = dialogInfoConfirmButton;
    this.dialogInfoDescriptionTextView = dialogInfoDescriptionTextView;
    this.dialogInfoIconImageView = dialogInfoIconImageView;
    this.dialogInfoTitleTextView = dialogInfoTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from its XML attributes, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater itself never attaches. parent only lets
    // the root's layout params be generated.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    // When true, this requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup. For example, with the description and the
      // icon both missing, the loop breaks at the description and its id is reported.
      id = R.id.dialog_info_confirm_button;
      AppCompatButton dialogInfoConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_info_description_text_view;
      AppCompatTextView dialogInfoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialog_info_icon_image_view;
      AppCompatImageView dialogInfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoIconImageView == null) {
        break missingId;
      }

      id = R.id.dialog_info_title_text_view;
      AppCompatTextView dialogInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInfoTitleTextView == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a MaterialCardView.
      return new DialogInfoBinding((MaterialCardView) rootView, dialogInfoConfirmButton,
          dialogInfoDescriptionTextView, dialogInfoIconImageView, dialogInfoTitleTextView);
    }
    // After a break, id names the missing view. getResourceName renders it in readable form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
