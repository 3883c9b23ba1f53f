/*
 * Binds a navigation layout with close and options buttons and a title text under a LinearLayout
 * root. inflate loads the layout resource and passes the root to bind, which resolves the three
 * children by id in the order close, options, title. The binding is created only when all three
 * are found. Otherwise bind throws NullPointerException naming the first missing id, and no
 * binding object is created.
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

public final class PartialViewNavigationCloseWithOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  /**
   * A second button beside navigationCloseImageButton. Both are AppCompatImageButton, so only
   * their ids tell them apart.
   */
  @NonNull
  public final AppCompatImageButton navigationOptionsImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationCloseWithOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatImageButton navigationOptionsImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationOptionsImageButton = navigationOptionsImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationCloseWithOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationCloseWithOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's LayoutParams but the root is not attached here, so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.partial_view_navigation_close_with_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationCloseWithOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.navigation_close_image_button;
      AppCompatImageButton navigationCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationCloseImageButton == null) {
        break missingId;
      }

      // Reached only after the close button is found. If options and title are both missing, the
      // message names the options id, because the title is never searched.
      id = R.id.navigation_options_image_button;
      AppCompatImageButton navigationOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationOptionsImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PartialViewNavigationCloseWithOptionsBinding((LinearLayout) rootView,
          navigationCloseImageButton, navigationOptionsImageButton, navigationTitleTextView);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
