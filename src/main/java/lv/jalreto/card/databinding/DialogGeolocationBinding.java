/*
 * Binds the geolocation dialog layout, a card root also exposed as dialogGeolocationCardView, plus
 * one support text view. inflate creates the tree and hands it to bind. bind resolves the text
 * view by id and throws a NullPointerException naming that id if it is absent.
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

public final class DialogGeolocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, obtained by cast rather than by lookup.
   */
  @NonNull
  public final MaterialCardView dialogGeolocationCardView;

  @NonNull
  public final AppCompatTextView dialogGeolocationSupportTextView;

  private DialogGeolocationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogGeolocationCardView,
      @NonNull AppCompatTextView dialogGeolocationSupportTextView) {
    this.rootView = rootView;
    this.dialogGeolocationCardView = dialogGeolocationCardView;
    this.dialogGeolocationSupportTextView = dialogGeolocationSupportTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeolocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeolocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.dialog_geolocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeolocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Casting first means a wrong root type fails with ClassCastException before the text view
      // is searched.
      MaterialCardView dialogGeolocationCardView = (MaterialCardView) rootView;

      id = R.id.dialog_geolocation_support_text_view;
      AppCompatTextView dialogGeolocationSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogGeolocationSupportTextView == null) {
        break missingId;
      }

      return new DialogGeolocationBinding((MaterialCardView) rootView, dialogGeolocationCardView,
          dialogGeolocationSupportTextView);
    }
    // Only one id can be reported here, since the text view is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
