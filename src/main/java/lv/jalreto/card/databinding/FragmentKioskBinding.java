/*
 * Binds the fragment_kiosk layout, whose LinearLayout root holds a how-to button, a QR image, a QR
 * LinearLayout, a CardLayout and two text views for scan and error messages. Callers use either
 * inflate overload, and both end in bind. bind resolves all six children in declaration order and
 * either returns a fully populated binding or throws on the first one absent. The fields are final
 * and set once in the private constructor, so they refer to the same view objects for the
 * binding's whole lifetime.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.CardLayout;
import lv.jalreto.card.common.view.vector.VectorAppCompatButton;
import lv.jalreto.card.common.view.vector.VectorAppCompatTextView;

public final class FragmentKioskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VectorAppCompatButton frKioskButtonHowTo;

  @NonNull
  public final ImageView frKioskImageQr;

  @NonNull
  public final CardLayout frKioskLayoutCard;

  @NonNull
  public final LinearLayout frKioskLayoutQr;

  @NonNull
  public final VectorAppCompatTextView frKioskTextError;

  @NonNull
  public final VectorAppCompatTextView frKioskTextScan;

  private FragmentKioskBinding(@NonNull LinearLayout rootView,
      @NonNull VectorAppCompatButton frKioskButtonHowTo, @NonNull ImageView frKioskImageQr,
      @NonNull CardLayout frKioskLayoutCard, @NonNull LinearLayout frKioskLayoutQr,
      @NonNull VectorAppCompatTextView frKioskTextError,
      @NonNull VectorAppCompatTextView frKioskTextScan) {
    this.rootView = rootView;
    this.frKioskButtonHowTo = frKioskButtonHowTo;
    this.frKioskImageQr = frKioskImageQr;
    this.frKioskLayoutCard = frKioskLayoutCard;
    this.frKioskLayoutQr = frKioskLayoutQr;
    this.frKioskTextError = frKioskTextError;
    this.frKioskTextScan = frKioskTextScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKioskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that the View handed to bind is always the layout root,
    // which bind casts to LinearLayout. If inflate attached it, it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_kiosk, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKioskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. A layout lacking several of these views
    // reports only the first; for example, fr_kiosk_button_how_to is reported before
    // fr_kiosk_image_qr.
    missingId: {
      id = R.id.fr_kiosk_button_how_to;
      VectorAppCompatButton frKioskButtonHowTo = ViewBindings.findChildViewById(rootView, id);
      if (frKioskButtonHowTo == null) {
        break missingId;
      }

      id = R.id.fr_kiosk_image_qr;
      ImageView frKioskImageQr = ViewBindings.findChildViewById(rootView, id);
      if (frKioskImageQr == null) {
        break missingId;
      }

      id = R.id.fr_kiosk_layout_card;
      // CardLayout is this program's own view class; findChildViewById returns it under the
      // declared type, so the element with this id must be that class.
      CardLayout frKioskLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (frKioskLayoutCard == null) {
        break missingId;
      }

      id = R.id.fr_kiosk_layout_qr;
      LinearLayout frKioskLayoutQr = ViewBindings.findChildViewById(rootView, id);
      if (frKioskLayoutQr == null) {
        break missingId;
      }

      id = R.id.fr_kiosk_text_error;
      VectorAppCompatTextView frKioskTextError = ViewBindings.findChildViewById(rootView, id);
      if (frKioskTextError == null) {
        break missingId;
      }

      id = R.id.fr_kiosk_text_scan;
      VectorAppCompatTextView frKioskTextScan = ViewBindings.findChildViewById(rootView, id);
      if (frKioskTextScan == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every child was found, so a root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new FragmentKioskBinding((LinearLayout) rootView, frKioskButtonHowTo, frKioskImageQr,
          frKioskLayoutCard, frKioskLayoutQr, frKioskTextError, frKioskTextScan);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
