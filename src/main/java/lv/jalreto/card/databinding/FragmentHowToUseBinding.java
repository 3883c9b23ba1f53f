/*
 * Binds the how-to-use layout, a LinearLayout root holding one image view and one text view, to
 * typed fields. Callers either use an inflate overload, which creates the view tree and then calls
 * bind, or pass an existing tree to bind directly. Both routes end in the private constructor only
 * after both children are found, so every returned instance holds non-null references to both.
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

public final class FragmentHowToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView howToUseImageView;

  @NonNull
  public final AppCompatTextView howToUseTextView;

  private FragmentHowToUseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView howToUseImageView, @NonNull AppCompatTextView howToUseTextView) {
    this.rootView = rootView;
    this.howToUseImageView = howToUseImageView;
    this.howToUseTextView = howToUseTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done by
    // hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup. If the image view exists but the text view is absent,
      // the id left for the message is how_to_use_text_view.
      id = R.id.how_to_use_image_view;
      AppCompatImageView howToUseImageView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseImageView == null) {
        break missingId;
      }

      id = R.id.how_to_use_text_view;
      AppCompatTextView howToUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (howToUseTextView == null) {
        break missingId;
      }

      return new FragmentHowToUseBinding((LinearLayout) rootView, howToUseImageView,
          howToUseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
