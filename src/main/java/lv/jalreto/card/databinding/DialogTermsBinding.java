/*
 * Binds the terms dialog: an acknowledge button and a description text view inside a
 * MaterialCardView root. inflate creates the layout and hands the root to bind, which can also be
 * used on a view already inflated elsewhere. bind throws on the first child it cannot find.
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

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogTermsAcknowledgeButton;

  @NonNull
  public final AppCompatTextView dialogTermsDescriptionTextView;

  private DialogTermsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogTermsAcknowledgeButton,
      @NonNull AppCompatTextView dialogTermsDescriptionTextView) {
    this.rootView = rootView;
    this.dialogTermsAcknowledgeButton = dialogTermsAcknowledgeButton;
    this.dialogTermsDescriptionTextView = dialogTermsDescriptionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so root stays the card; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.dialog_terms_acknowledge_button;
      AppCompatButton dialogTermsAcknowledgeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsAcknowledgeButton == null) {
        break missingId;
      }

      // Looked up after the acknowledge button, so with both missing the error names the button.
      id = R.id.dialog_terms_description_text_view;
      AppCompatTextView dialogTermsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTermsDescriptionTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a MaterialCardView.
      return new DialogTermsBinding((MaterialCardView) rootView, dialogTermsAcknowledgeButton,
          dialogTermsDescriptionTextView);
    }
    // Reached only on a break; id holds the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
