/*
 * Binds the start animation screen: a FrameLayout root holding a Lottie animation view and a logo
 * image view. inflate builds the tree from its layout and calls bind. bind casts the root, finds
 * both children in order and builds the object only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lv.jalreto.card.R;

public final class ActivityStartAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, stored from the single cast in bind.
   */
  @NonNull
  public final FrameLayout rootViewGroup;

  @NonNull
  public final LottieAnimationView startAnimationAnimationView;

  @NonNull
  public final AppCompatImageView startAnimationLogoImageView;

  private ActivityStartAnimationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootViewGroup,
      @NonNull LottieAnimationView startAnimationAnimationView,
      @NonNull AppCompatImageView startAnimationLogoImageView) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.startAnimationAnimationView = startAnimationAnimationView;
    this.startAnimationLogoImageView = startAnimationLogoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand means parent lends layout parameters only;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_start_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a FrameLayout raises ClassCastException
      // before any child is checked.
      FrameLayout rootViewGroup = (FrameLayout) rootView;

      id = R.id.start_animation_animation_view;
      LottieAnimationView startAnimationAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (startAnimationAnimationView == null) {
        break missingId;
      }

      // Reached only when the animation view was found, so a missing logo means the animation view
      // exists but this one does not.
      id = R.id.start_animation_logo_image_view;
      AppCompatImageView startAnimationLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (startAnimationLogoImageView == null) {
        break missingId;
      }

      return new ActivityStartAnimationBinding((FrameLayout) rootView, rootViewGroup,
          startAnimationAnimationView, startAnimationLogoImageView);
    }

    // For example, with the animation view absent, id is R.id.start_animation_animation_view, and
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
