/*
 * Gives typed access to the root LinearLayout and to the close button, search button and title of
 * a navigation layout. inflate creates the layout and hands its root to bind. bind searches for
 * the three children by id, in the order close, search, title, and either builds the instance or
 * throws naming the first id it could not find. Each field is final and is assigned once in the
 * private constructor.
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

public final class PartialViewNavigationSearchCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  @NonNull
  public final AppCompatImageButton navigationSearchImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationSearchCloseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatImageButton navigationSearchImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationSearchImageButton = navigationSearchImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationSearchCloseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root gets no container layout params.
    // The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationSearchCloseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attachment happens separately,
    // so bind always receives the layout root itself. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.partial_view_navigation_search_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationSearchCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.navigation_close_image_button;
      AppCompatImageButton navigationCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationCloseImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_search_image_button;
      AppCompatImageButton navigationSearchImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationSearchImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      // All three views were found. The cast throws ClassCastException when the root passed to
      // bind is not a LinearLayout.
      return new PartialViewNavigationSearchCloseBinding((LinearLayout) rootView,
          navigationCloseImageButton, navigationSearchImageButton, navigationTitleTextView);
    }
    // Example: close is present but search is absent, so id holds the search id at the break. The
    // title lookup is skipped and the message names the search view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
