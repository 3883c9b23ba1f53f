/*
 * Binds the promotions list layout to a close-style navigation sub-binding and a RecyclerView,
 * both required. The root is a plain LinearLayout. inflate builds the tree from
 * activity_app_promotions, adds it to a parent only when asked, and passes it to bind. bind finds
 * each child by id in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityAppPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialViewNavigationCloseBinding appPromotionsNavigation;

  @NonNull
  public final RecyclerView appPromotionsRecyclerView;

  @NonNull
  public final LinearLayout rootViewGroup;

  private ActivityAppPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull PartialViewNavigationCloseBinding appPromotionsNavigation,
      @NonNull RecyclerView appPromotionsRecyclerView, @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.appPromotionsNavigation = appPromotionsNavigation;
    this.appPromotionsRecyclerView = appPromotionsRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPromotionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Navigation is checked first here, so when both views are missing the error names
    // app_promotions_navigation.
    missingId: {
      id = R.id.app_promotions_navigation;
      View appPromotionsNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (appPromotionsNavigationView == null) {
        break missingId;
      }
      // The null check above comes first, so the nested bind never receives null.
      PartialViewNavigationCloseBinding appPromotionsNavigation = PartialViewNavigationCloseBinding.bind(appPromotionsNavigationView);

      id = R.id.app_promotions_recycler_view;
      RecyclerView appPromotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appPromotionsRecyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      return new ActivityAppPromotionsBinding((LinearLayout) rootView, appPromotionsNavigation,
          appPromotionsRecyclerView, rootViewGroup);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
