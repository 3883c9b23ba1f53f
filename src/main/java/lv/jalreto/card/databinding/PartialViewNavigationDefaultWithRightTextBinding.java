/*
 * Gives typed access to the root LinearLayout and to the back button, right-hand text view and
 * title of a navigation layout. inflate creates the layout and passes its root to bind. bind looks
 * up the three children by id in a fixed order and builds the instance, or throws naming the first
 * one that is missing. The fields are final and set only in the private constructor.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialViewNavigationDefaultWithRightTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationBackImageButton;

  @NonNull
  public final AppCompatTextView navigationRightTextView;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationDefaultWithRightTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationBackImageButton,
      @NonNull AppCompatTextView navigationRightTextView,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationBackImageButton = navigationBackImageButton;
    this.navigationRightTextView = navigationRightTextView;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationDefaultWithRightTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor sized by a container's layout params, so
    // callers add getRoot() to their hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationDefaultWithRightTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. A true flag with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.partial_view_navigation_default_with_right_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationDefaultWithRightTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.navigation_back_image_button;
      AppCompatImageButton navigationBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_right_text_view;
      AppCompatTextView navigationRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationRightTextView == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view. A root that is not a LinearLayout
      // fails this cast.
      return new PartialViewNavigationDefaultWithRightTextBinding((LinearLayout) rootView,
          navigationBackImageButton, navigationRightTextView, navigationTitleTextView);
    }
    // If only the title is missing, id was last set to the title id, so that resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
