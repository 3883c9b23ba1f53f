/*
 * Gives typed access to the root LinearLayout and to the back button, options button and title of
 * one navigation layout. The inflate overloads create the layout and pass its root to bind. bind
 * finds each required child by id and builds the instance, and it can also be called on a root
 * that was inflated elsewhere. All fields are final and set once in the private constructor.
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

public final class PartialViewNavigationDefaultWithOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationBackImageButton;

  @NonNull
  public final AppCompatImageButton navigationOptionsImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationDefaultWithOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationBackImageButton,
      @NonNull AppCompatImageButton navigationOptionsImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationBackImageButton = navigationBackImageButton;
    this.navigationOptionsImageButton = navigationOptionsImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationDefaultWithOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationDefaultWithOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's layout params can be built from it.
    // Attaching is done here instead, so bind always gets the layout root. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_view_navigation_default_with_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationDefaultWithOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.navigation_back_image_button;
      AppCompatImageButton navigationBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackImageButton == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PartialViewNavigationDefaultWithOptionsBinding((LinearLayout) rootView,
          navigationBackImageButton, navigationOptionsImageButton, navigationTitleTextView);
    }
    // Example: if the back button is found but the options button is missing, the break leaves id
    // at the options id. The message names that view, and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
