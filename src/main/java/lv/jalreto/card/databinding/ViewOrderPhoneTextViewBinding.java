/*
 * Wraps the view_order_phone_text_view layout, whose root is itself an AppCompatTextView, so the
 * binding has no child fields and getRoot is the only handle. Both inflate overloads end in bind,
 * which does the null check and the cast.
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

public final class ViewOrderPhoneTextViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewOrderPhoneTextViewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPhoneTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPhoneTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view
    // yet. Attaching happens next only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_phone_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPhoneTextViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView. A non-null view of another type fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOrderPhoneTextViewBinding((AppCompatTextView) rootView);
  }
}
