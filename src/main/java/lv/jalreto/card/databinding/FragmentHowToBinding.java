/*
 * Binds the fragment_how_to layout, a LinearLayout root holding one image view and one text view,
 * into typed fields. The inflate overloads hand off to bind, which finds both children by ID and
 * throws naming the first missing one.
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

public final class FragmentHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView howToImageView;

  @NonNull
  public final AppCompatTextView howToTextView;

  private FragmentHowToBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView howToImageView, @NonNull AppCompatTextView howToTextView) {
    this.rootView = rootView;
    this.howToImageView = howToImageView;
    this.howToTextView = howToTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached, then added to parent only when attachToParent is true, so that case needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The image is checked first, so if both IDs are absent the message names how_to_image_view,
      // because the block is left at the first failure.
      id = R.id.how_to_image_view;
      AppCompatImageView howToImageView = ViewBindings.findChildViewById(rootView, id);
      if (howToImageView == null) {
        break missingId;
      }

      id = R.id.how_to_text_view;
      AppCompatTextView howToTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToTextView == null) {
        break missingId;
      }

      // Both children exist at this point, and the root cast throws ClassCastException unless the
      // layout's root is a LinearLayout.
      return new FragmentHowToBinding((LinearLayout) rootView, howToImageView, howToTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
