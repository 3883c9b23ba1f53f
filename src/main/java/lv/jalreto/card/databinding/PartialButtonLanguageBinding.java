/*
 * Binds the partial_button_language layout, whose root is itself an AppCompatButton with no bound
 * children. inflate creates the button and passes it to bind, which only checks for null and wraps
 * it.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class PartialButtonLanguageBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private PartialButtonLanguageBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialButtonLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialButtonLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_button_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialButtonLanguageBinding bind(@NonNull View rootView) {
    // This guard replaces the missing-child checks other bindings make. Without it, a null would
    // be wrapped and only fail later at getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be an AppCompatButton. Any other view throws
    // ClassCastException.
    return new PartialButtonLanguageBinding((AppCompatButton) rootView);
  }
}
