/*
 * Binds a layout whose root is itself a MapView, so there are no child lookups and no missing-ID
 * path. inflate builds the tree from R.layout.include_map_view and passes it to bind. bind casts
 * the root and stores it in both rootView and mapView.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import lv.jalreto.card.R;

public final class IncludeMapViewBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  /**
   * Refers to the same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final MapView mapView;

  private IncludeMapViewBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; false keeps the MapView as the return value for
    // bind.
    View root = inflater.inflate(R.layout.include_map_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMapViewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the ID lookups the other bindings do; a null root
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MapView throws a ClassCastException here.
    MapView mapView = (MapView) rootView;

    return new IncludeMapViewBinding((MapView) rootView, mapView);
  }
}
