/*
 * Holds typed references to the views of the self-scan checkout screen: its LinearLayout root, the
 * FrameLayout with id self_scan_fragment_container_view_group, and a nested binding over the
 * navigation view. inflate builds the tree from activity_self_scan_checkout and hands its root to
 * bind. bind returns an instance only once both lookups succeed, and otherwise throws naming the
 * missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ActivitySelfScanCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts the root itself into this field.
   */
  @NonNull
  public final LinearLayout rootViewGroup;

  @NonNull
  public final FrameLayout selfScanFragmentContainerViewGroup;

  @NonNull
  public final PartialViewNavigationWithMinimizeBinding selfScanNavigation;

  private ActivitySelfScanCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewGroup,
      @NonNull FrameLayout selfScanFragmentContainerViewGroup,
      @NonNull PartialViewNavigationWithMinimizeBinding selfScanNavigation) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.selfScanFragmentContainerViewGroup = selfScanFragmentContainerViewGroup;
    this.selfScanNavigation = selfScanNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfScanCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfScanCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout's root, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_self_scan_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfScanCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any id is checked.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      id = R.id.self_scan_fragment_container_view_group;
      FrameLayout selfScanFragmentContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanFragmentContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_navigation;
      View selfScanNavigation = ViewBindings.findChildViewById(rootView, id);
      if (selfScanNavigation == null) {
        break missingId;
      }
      PartialViewNavigationWithMinimizeBinding binding_selfScanNavigation = PartialViewNavigationWithMinimizeBinding.bind(selfScanNavigation);

      return new ActivitySelfScanCheckoutBinding((LinearLayout) rootView, rootViewGroup,
          selfScanFragmentContainerViewGroup, binding_selfScanNavigation);
    }
    // id still holds the lookup that failed, so the message names either the fragment container or
    // the navigation view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
