/*
 * Binds the partial_image_view_gradient layout after merging its views into a caller's container.
 * The container passed to inflate becomes the root. No child views are looked up, so bind only
 * rejects a null root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lv.jalreto.card.R;

public final class PartialImageViewGradientBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PartialImageViewGradientBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialImageViewGradientBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated views to it. The view this call returns is
    // dropped because the binding wraps parent itself.
    inflater.inflate(R.layout.partial_image_view_gradient, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialImageViewGradientBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new PartialImageViewGradientBinding(rootView);
  }
}
