/*
 * Binds the fragment_orders_how_to layout's image view and text view to typed fields under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which finds both
 * children by id in order and throws naming the first one missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentOrdersHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ordersHowToImageView;

  @NonNull
  public final AppCompatTextView ordersHowToTextView;

  private FragmentOrdersHowToBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ordersHowToImageView,
      @NonNull AppCompatTextView ordersHowToTextView) {
    this.rootView = rootView;
    this.ordersHowToImageView = ordersHowToImageView;
    this.ordersHowToTextView = ordersHowToTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the addView below does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHowToBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Null from either lookup breaks past the return to the throw, and id tells which one failed.
    // For example, the message names orders_how_to_text_view when only the image view is found.
    missingId: {
      id = R.id.orders_how_to_image_view;
      AppCompatImageView ordersHowToImageView = ViewBindings.findChildViewById(rootView, id);
      if (ordersHowToImageView == null) {
        break missingId;
      }

      id = R.id.orders_how_to_text_view;
      AppCompatTextView ordersHowToTextView = ViewBindings.findChildViewById(rootView, id);
      if (ordersHowToTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new FragmentOrdersHowToBinding((LinearLayout) rootView, ordersHowToImageView,
          ordersHowToTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
