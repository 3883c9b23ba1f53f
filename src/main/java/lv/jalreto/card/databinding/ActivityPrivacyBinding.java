/*
 * Binds the activity_privacy layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by id and wraps the navigation child in its own
 * binding. If a child is absent, bind fails at once with that view's resource name instead of
 * leaving a null field.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final PartialViewNavigationBinding privacyNavigation;

  @NonNull
  public final FrameLayout privacyWebContainer;

  /**
   * Same object as the root returned by getRoot, typed as its layout class.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityPrivacyBinding(@NonNull SecureLinearLayout rootView,
      @NonNull PartialViewNavigationBinding privacyNavigation,
      @NonNull FrameLayout privacyWebContainer, @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.privacyNavigation = privacyNavigation;
    this.privacyWebContainer = privacyWebContainer;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below; with attachToParent true, a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.privacy_navigation;
      View privacyNavigation = ViewBindings.findChildViewById(rootView, id);
      if (privacyNavigation == null) {
        break missingId;
      }
      PartialViewNavigationBinding binding_privacyNavigation = PartialViewNavigationBinding.bind(privacyNavigation);

      id = R.id.privacy_web_container;
      FrameLayout privacyWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebContainer == null) {
        break missingId;
      }

      // The child lookup searches only descendants, so the root's own id is reached by a cast; a
      // root of another class throws ClassCastException.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityPrivacyBinding((SecureLinearLayout) rootView, binding_privacyNavigation,
          privacyWebContainer, rootViewGroup);
    }
    // Reached only by a break, so id holds the first view not found. If only the web container is
    // absent, the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
