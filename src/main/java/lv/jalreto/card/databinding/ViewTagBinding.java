/*
 * Wraps the view_tag layout, whose root is an AppCompatTextView, so the binding has no child
 * fields and getRoot returns that text view directly.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;

public final class ViewTagBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewTagBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so parent only lends layout params; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView. A view of another type fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTagBinding((AppCompatTextView) rootView);
  }
}
