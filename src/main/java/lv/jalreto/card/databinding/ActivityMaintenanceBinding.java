/*
 * Wraps the maintenance screen layout, whose only bound view is its LinearLayout root. inflate
 * creates the layout and hands it to bind, which casts the root and stores it twice: once as the
 * getRoot value and once as rootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootViewGroup;

  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params and attaches only when asked; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the ClassCastException from the cast below are
    // the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootViewGroup = (LinearLayout) rootView;

    return new ActivityMaintenanceBinding((LinearLayout) rootView, rootViewGroup);
  }
}
