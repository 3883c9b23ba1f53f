/*
 * Binds the dialog_version layout, giving callers typed access to its title and info TextViews and
 * its two buttons. inflate produces the tree and passes it to bind, which resolves the four
 * children by id in a fixed order. bind returns a complete binding, or throws a
 * NullPointerException with the resource name of the first child it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * The constructor is private, so instances come only from bind, and all four view fields are
 * non-null from the start.
 */
public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView dialogVersionInfoTextView;

  @NonNull
  public final AppCompatTextView dialogVersionTitleTextView;

  @NonNull
  public final AppCompatButton dialogVersionUpdateLaterButton;

  @NonNull
  public final AppCompatButton dialogVersionUpdateNowButton;

  private DialogVersionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView dialogVersionInfoTextView,
      @NonNull AppCompatTextView dialogVersionTitleTextView,
      @NonNull AppCompatButton dialogVersionUpdateLaterButton,
      @NonNull AppCompatButton dialogVersionUpdateNowButton) {
    this.rootView = rootView;
    this.dialogVersionInfoTextView = dialogVersionInfoTextView;
    this.dialogVersionTitleTextView = dialogVersionTitleTextView;
    this.dialogVersionUpdateLaterButton = dialogVersionUpdateLaterButton;
    this.dialogVersionUpdateNowButton = dialogVersionUpdateNowButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind. parent is only
    // used for layout params unless attachToParent is true, and then it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the return, so the lookups run on any View. A tree that has all
   * four ids but whose root is not a MaterialCardView fails there with ClassCastException.
   */
  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the error. With both the info text and the update-now button missing,
      // the info text's id is reported and the button is never searched for.
      id = R.id.dialog_version_info_text_view;
      AppCompatTextView dialogVersionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionInfoTextView == null) {
        break missingId;
      }

      id = R.id.dialog_version_title_text_view;
      AppCompatTextView dialogVersionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_version_update_later_button;
      AppCompatButton dialogVersionUpdateLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateLaterButton == null) {
        break missingId;
      }

      id = R.id.dialog_version_update_now_button;
      AppCompatButton dialogVersionUpdateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogVersionUpdateNowButton == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every constructor argument
      // is filled.
      return new DialogVersionBinding((MaterialCardView) rootView, dialogVersionInfoTextView,
          dialogVersionTitleTextView, dialogVersionUpdateLaterButton,
          dialogVersionUpdateNowButton);
    }
    // id names the failed lookup, since each step sets it before searching and breaks right after
    // a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
