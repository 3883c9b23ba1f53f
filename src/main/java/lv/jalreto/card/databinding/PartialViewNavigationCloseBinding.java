/*
 * Binds a navigation layout with a close button and a title text view under a LinearLayout root.
 * inflate loads the layout and calls bind, which looks up the two children by id in a fixed order
 * and builds the binding only when both exist. Callers reach the root through getRoot and the
 * children through the two public fields.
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

public final class PartialViewNavigationCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationCloseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, no container LayoutParams are built for the root until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_navigation_close, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationCloseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The close button is checked before the title, and that order decides which id the
      // exception names when both are absent.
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

      return new PartialViewNavigationCloseBinding((LinearLayout) rootView,
          navigationCloseImageButton, navigationTitleTextView);
    }
    // Reached only after a break. The message joins a fixed prefix with the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
