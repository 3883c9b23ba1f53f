/*
 * Binds the scan fragment layout, whose root is a FrameLayout, to typed fields for its tab
 * container, TabLayout and ViewPager. inflate builds R.layout.fragment_scan and passes the root to
 * bind. bind looks up the three views by id and throws a NullPointerException naming the first one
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final FrameLayout scanContainerViewGroup;

  @NonNull
  public final FrameLayout scanTabContainerViewGroup;

  @NonNull
  public final TabLayout scanTabLayout;

  @NonNull
  public final ViewPager scanViewPager;

  private FragmentScanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scanContainerViewGroup,
      @NonNull FrameLayout scanTabContainerViewGroup, @NonNull TabLayout scanTabLayout,
      @NonNull ViewPager scanViewPager) {
    this.rootView = rootView;
    this.scanContainerViewGroup = scanContainerViewGroup;
    this.scanTabContainerViewGroup = scanTabContainerViewGroup;
    this.scanTabLayout = scanTabLayout;
    this.scanViewPager = scanViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taken from the root itself, so it has no id check and can never be the view reported
      // missing. A root that is not a FrameLayout fails this cast with ClassCastException before
      // any lookup.
      FrameLayout scanContainerViewGroup = (FrameLayout) rootView;

      id = R.id.scan_tab_container_view_group;
      FrameLayout scanTabContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanTabContainerViewGroup == null) {
        break missingId;
      }

      id = R.id.scan_tab_layout;
      TabLayout scanTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanTabLayout == null) {
        break missingId;
      }

      id = R.id.scan_view_pager;
      ViewPager scanViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scanViewPager == null) {
        break missingId;
      }

      return new FragmentScanBinding((FrameLayout) rootView, scanContainerViewGroup,
          scanTabContainerViewGroup, scanTabLayout, scanViewPager);
    }
    // Reached only through a break, and every break follows an assignment to id, so id always
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
