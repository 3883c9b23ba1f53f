/*
 * Binds the promotion page layout to a RecyclerView and a close-style navigation sub-binding, both
 * required. The root is a plain LinearLayout. inflate builds the tree from
 * activity_app_promotion_page, adds it to a parent only when asked, and passes it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first one it cannot find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ActivityAppPromotionPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView appPromotionPageRecyclerView;

  /**
   * Uses the id app_promotions_navigation, the same id the promotions list binding uses, wrapped
   * here with PartialViewNavigationCloseBinding.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding appPromotionsNavigation;

  @NonNull
  public final LinearLayout rootViewGroup;

  private ActivityAppPromotionPageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView appPromotionPageRecyclerView,
      @NonNull PartialViewNavigationCloseBinding appPromotionsNavigation,
      @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.appPromotionPageRecyclerView = appPromotionPageRecyclerView;
    this.appPromotionsNavigation = appPromotionsNavigation;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPromotionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPromotionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a requested attach happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_promotion_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPromotionPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The RecyclerView is looked up before the navigation view. If both are missing, the error
    // names the RecyclerView's id.
    missingId: {
      id = R.id.app_promotion_page_recycler_view;
      RecyclerView appPromotionPageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appPromotionPageRecyclerView == null) {
        break missingId;
      }

      id = R.id.app_promotions_navigation;
      View appPromotionsNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (appPromotionsNavigationView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind never receives null.
      PartialViewNavigationCloseBinding appPromotionsNavigation = PartialViewNavigationCloseBinding.bind(appPromotionsNavigationView);

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      return new ActivityAppPromotionPageBinding((LinearLayout) rootView,
          appPromotionPageRecyclerView, appPromotionsNavigation, rootViewGroup);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
