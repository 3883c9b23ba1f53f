/*
 * Binds the web screen layout: a SecureLinearLayout root, an included navigation layout wrapped in
 * its own binding, and a FrameLayout container. Both inflate methods end in bind. bind builds the
 * binding only when both child ids are found, and otherwise throws a NullPointerException naming
 * the missing id.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Nested binding for the included navigation layout; its views are reached through it.
   */
  @NonNull
  public final PartialViewNavigationBinding webNavigation;

  @NonNull
  public final FrameLayout webWebContainer;

  private ActivityWebBinding(@NonNull SecureLinearLayout rootView,
      @NonNull SecureLinearLayout rootViewGroup,
      @NonNull PartialViewNavigationBinding webNavigation,
      @NonNull FrameLayout webWebContainer) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.webNavigation = webNavigation;
    this.webWebContainer = webWebContainer;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is the separate addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing-view check.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      id = R.id.web_navigation;
      View webNavigation = ViewBindings.findChildViewById(rootView, id);
      if (webNavigation == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it is never passed null.
      PartialViewNavigationBinding binding_webNavigation = PartialViewNavigationBinding.bind(webNavigation);

      id = R.id.web_web_container;
      FrameLayout webWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (webWebContainer == null) {
        break missingId;
      }

      return new ActivityWebBinding((SecureLinearLayout) rootView, rootViewGroup,
          binding_webNavigation, webWebContainer);
    }
    // If the container is missing, id holds R.id.web_web_container, so the message names
    // web_web_container even though the navigation view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
