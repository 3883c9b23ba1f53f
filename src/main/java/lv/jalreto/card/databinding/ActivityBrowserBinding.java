/*
 * Gives typed access to the activity_browser layout: an included navigation bar, bound through its
 * own binding type, and a FrameLayout container. inflate builds the tree and calls bind, which
 * finds both children by id under the root and throws a NullPointerException naming the first one
 * it cannot find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * A binding for the included navigation layout, not the raw view, so its parts are reached
   * through this object.
   */
  @NonNull
  public final PartialViewNavigationBinding browserNavigation;

  @NonNull
  public final FrameLayout browserWebContainer;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityBrowserBinding(@NonNull SecureLinearLayout rootView,
      @NonNull PartialViewNavigationBinding browserNavigation,
      @NonNull FrameLayout browserWebContainer, @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.browserNavigation = browserNavigation;
    this.browserWebContainer = browserWebContainer;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed in only provides layout parameters here; adding to it happens below when
    // requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The navigation is checked before the web container, so if both are missing only
    // browser_navigation is reported, because id still holds it when the break jumps to the throw.
    missingId: {
      id = R.id.browser_navigation;
      View browserNavigation = ViewBindings.findChildViewById(rootView, id);
      if (browserNavigation == null) {
        break missingId;
      }
      PartialViewNavigationBinding binding_browserNavigation = PartialViewNavigationBinding.bind(browserNavigation);

      id = R.id.browser_web_container;
      FrameLayout browserWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserWebContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SecureLinearLayout; rootView and
      // rootViewGroup end up as one object.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityBrowserBinding((SecureLinearLayout) rootView, binding_browserNavigation,
          browserWebContainer, rootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
