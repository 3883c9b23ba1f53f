/*
 * Wraps the snackbar layout, whose root is itself the custom snackbar view and which has no
 * separately bound children. inflate builds the layout detached, adds it to the parent only when
 * asked, and passes the root to bind. bind checks it for null and casts it.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.utils.snackbar.RimiSnackBarView;

public final class LayoutSnackbarBinding implements ViewBinding {
  @NonNull
  private final RimiSnackBarView rootView;

  private LayoutSnackbarBinding(@NonNull RimiSnackBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RimiSnackBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so bind always receives the snackbar root
    // and never the parent.
    View root = inflater.inflate(R.layout.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root element is the snackbar view
    // class imported above.
    return new LayoutSnackbarBinding((RimiSnackBarView) rootView);
  }
}
