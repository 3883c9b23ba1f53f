/*
 * Binds the sso screen: a SecureRelativeLayout root with an included navigation bar, a progress
 * frame and a frame named for holding a web view. inflate builds the tree from its layout and
 * passes it to bind. bind casts the root, then checks the navigation bar, the progress frame and
 * the web view container in that order. The navigation bar is exposed as a nested
 * PartialViewNavigationBinding, so its inner views are reached through ssoNavigation.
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
import lv.jalreto.card.common.security.view.SecureRelativeLayout;

public final class ActivitySsoBinding implements ViewBinding {
  @NonNull
  private final SecureRelativeLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final SecureRelativeLayout rootViewGroup;

  /**
   * Nested binding whose inner views are resolved by PartialViewNavigationBinding.bind rather than
   * by this class.
   */
  @NonNull
  public final PartialViewNavigationBinding ssoNavigation;

  @NonNull
  public final FrameLayout ssoProgressViewGroup;

  @NonNull
  public final FrameLayout ssoWebViewContainerViewGroup;

  private ActivitySsoBinding(@NonNull SecureRelativeLayout rootView,
      @NonNull SecureRelativeLayout rootViewGroup,
      @NonNull PartialViewNavigationBinding ssoNavigation,
      @NonNull FrameLayout ssoProgressViewGroup,
      @NonNull FrameLayout ssoWebViewContainerViewGroup) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.ssoNavigation = ssoNavigation;
    this.ssoProgressViewGroup = ssoProgressViewGroup;
    this.ssoWebViewContainerViewGroup = ssoWebViewContainerViewGroup;
  }

  @Override
  @NonNull
  public SecureRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a SecureRelativeLayout raises ClassCastException before
      // any child lookup.
      SecureRelativeLayout rootViewGroup = (SecureRelativeLayout) rootView;

      id = R.id.sso_navigation;
      // Only the included layout's root is checked here; a miss breaks out before the nested bind
      // runs.
      View ssoNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ssoNavigation == null) {
        break missingId;
      }
      PartialViewNavigationBinding binding_ssoNavigation = PartialViewNavigationBinding.bind(ssoNavigation);

      // If this frame is absent, the exception names sso_progress_view_group even when the web
      // view container is also missing, because lookups stop at the first miss.
      id = R.id.sso_progress_view_group;
      FrameLayout ssoProgressViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ssoProgressViewGroup == null) {
        break missingId;
      }

      id = R.id.sso_web_view_container_view_group;
      FrameLayout ssoWebViewContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (ssoWebViewContainerViewGroup == null) {
        break missingId;
      }

      return new ActivitySsoBinding((SecureRelativeLayout) rootView, rootViewGroup,
          binding_ssoNavigation, ssoProgressViewGroup, ssoWebViewContainerViewGroup);
    }

    // id still holds the last ID tried, so getResourceName turns exactly the missing view's ID
    // into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
