/*
 * Wraps the location screen layout so callers get typed, non-null handles to its enable and skip
 * buttons, its image and its info text without repeating lookups. Callers either inflate, which
 * creates the layout and then binds it, or pass an existing view tree to bind. Both paths end in
 * bind, which finds each required child by id and throws a NullPointerException naming the first
 * id it cannot find. The finished binding only holds references and changes no view itself.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * The same LinearLayout object as rootViewGroup; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton locationEnableButton;

  @NonNull
  public final ShapeableImageView locationImageView;

  @NonNull
  public final AppCompatTextView locationInfoTextView;

  @NonNull
  public final AppCompatButton locationSkipButton;

  @NonNull
  public final LinearLayout rootViewGroup;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton locationEnableButton,
      @NonNull ShapeableImageView locationImageView,
      @NonNull AppCompatTextView locationInfoTextView,
      @NonNull AppCompatButton locationSkipButton, @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.locationEnableButton = locationEnableButton;
    this.locationImageView = locationImageView;
    this.locationInfoTextView = locationInfoTextView;
    this.locationSkipButton = locationSkipButton;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root below, so a given parent still
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // in addView.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.location_enable_button;
      // The lookup searches rootView's descendants. A child with this id but of another view type
      // fails with ClassCastException at this assignment, not with the missing-view error.
      AppCompatButton locationEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (locationEnableButton == null) {
        break missingId;
      }

      id = R.id.location_image_view;
      ShapeableImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_info_text_view;
      AppCompatTextView locationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoTextView == null) {
        break missingId;
      }

      id = R.id.location_skip_button;
      AppCompatButton locationSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (locationSkipButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      return new ActivityLocationBinding((LinearLayout) rootView, locationEnableButton,
          locationImageView, locationInfoTextView, locationSkipButton, rootViewGroup);
    }
    // Reached only through a break, so id still holds the lookup that returned null. Views are
    // checked alphabetically by field, so with both buttons missing the message names
    // location_enable_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
