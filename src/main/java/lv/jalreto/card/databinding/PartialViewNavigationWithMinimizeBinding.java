/*
 * Gives typed access to the root LinearLayout and to the minimize button, options button and title
 * of a navigation layout. inflate creates the layout and hands its root to bind. bind looks up
 * minimize, options and title by id in that order and builds the instance, or throws naming the
 * first one missing. The fields are final and set once in the private constructor.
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

public final class PartialViewNavigationWithMinimizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationMinimizeImageButton;

  @NonNull
  public final AppCompatImageButton navigationOptionsImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationWithMinimizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationMinimizeImageButton,
      @NonNull AppCompatImageButton navigationOptionsImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationMinimizeImageButton = navigationMinimizeImageButton;
    this.navigationOptionsImageButton = navigationOptionsImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationWithMinimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is not attached and gets no container layout params; the
    // caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationWithMinimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done separately, so the
    // view handed to bind is always the layout root. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.partial_view_navigation_with_minimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationWithMinimizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.navigation_minimize_image_button;
      AppCompatImageButton navigationMinimizeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationMinimizeImageButton == null) {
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

      // Every lookup succeeded here. The cast throws ClassCastException if the given root is not a
      // LinearLayout.
      return new PartialViewNavigationWithMinimizeBinding((LinearLayout) rootView,
          navigationMinimizeImageButton, navigationOptionsImageButton, navigationTitleTextView);
    }
    // Example: if minimize is missing, the break happens right after the first lookup with id set
    // to the minimize id. The message names that view, and options and title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
