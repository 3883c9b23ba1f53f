/*
 * Gives typed access to a home-section tab layout: a RelativeLayout root holding a center Space, a
 * badge text view, an image view and a text view. The inflate overloads build the layout, add it
 * to parent only when requested, and pass the root to bind, which resolves the four children by id
 * in a fixed order. The first child not found aborts bind with a NullPointerException carrying its
 * resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewHomeSectionTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space homeSectionCenterSpace;

  @NonNull
  public final AppCompatTextView homeSectionTabBadgeTextView;

  @NonNull
  public final AppCompatImageView homeSectionTabImageView;

  @NonNull
  public final AppCompatTextView homeSectionTabTextView;

  private ViewHomeSectionTabBinding(@NonNull RelativeLayout rootView,
      @NonNull Space homeSectionCenterSpace, @NonNull AppCompatTextView homeSectionTabBadgeTextView,
      @NonNull AppCompatImageView homeSectionTabImageView,
      @NonNull AppCompatTextView homeSectionTabTextView) {
    this.rootView = rootView;
    this.homeSectionCenterSpace = homeSectionCenterSpace;
    this.homeSectionTabBadgeTextView = homeSectionTabBadgeTextView;
    this.homeSectionTabImageView = homeSectionTabImageView;
    this.homeSectionTabTextView = homeSectionTabTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeSectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeSectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; if attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_home_section_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeSectionTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, in the order center space, badge, image, text; after a break
    // it still names the view that failed.
    missingId: {
      id = R.id.home_section_center_space;
      Space homeSectionCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionCenterSpace == null) {
        break missingId;
      }

      id = R.id.home_section_tab_badge_text_view;
      AppCompatTextView homeSectionTabBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionTabBadgeTextView == null) {
        break missingId;
      }

      id = R.id.home_section_tab_image_view;
      AppCompatImageView homeSectionTabImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionTabImageView == null) {
        break missingId;
      }

      id = R.id.home_section_tab_text_view;
      AppCompatTextView homeSectionTabTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionTabTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ViewHomeSectionTabBinding((RelativeLayout) rootView, homeSectionCenterSpace,
          homeSectionTabBadgeTextView, homeSectionTabImageView, homeSectionTabTextView);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/home_section_tab_badge_text_view if the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
