/*
 * Binds the navigation bar layout. inflate builds it from the layout resource, and bind finds the
 * close button and the title text under the root, then stores them with the root LinearLayout. The
 * root is stored twice, as the private rootView and as the public navigationViewGroup. bind either
 * fills every field or throws NullPointerException naming the missing id.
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

public final class PartialViewNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  /**
   * Same object as getRoot(); it is taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout navigationViewGroup;

  private PartialViewNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatTextView navigationTitleTextView,
      @NonNull LinearLayout navigationViewGroup) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
    this.navigationViewGroup = navigationViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets its LayoutParams type be used for the root. false keeps the return value
    // as the root itself.
    View root = inflater.inflate(R.layout.partial_view_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The close button is looked up before the title, so if both are absent only the close
      // button id is reported.
      id = R.id.navigation_close_image_button;
      AppCompatImageButton navigationCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationCloseImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a LinearLayout then
      // throws ClassCastException.
      LinearLayout navigationViewGroup = (LinearLayout) rootView;

      return new PartialViewNavigationBinding((LinearLayout) rootView, navigationCloseImageButton,
          navigationTitleTextView, navigationViewGroup);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
