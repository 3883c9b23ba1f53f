/*
 * Binds the activity_promotions layout, whose root is a plain LinearLayout rather than a secure
 * layout. bind finds a navigation subtree, which it wraps in a nested binding, and a recycler
 * view, then stores them with the root. The inflate overloads inflate the layout and pass its root
 * to bind. A missing id or a root of the wrong class throws.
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

public final class ActivityPromotionsBinding implements ViewBinding {
  /**
   * Private; returned by getRoot and also held by rootViewGroup as the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialViewNavigationBinding promotionsNavigation;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  @NonNull
  public final LinearLayout rootViewGroup;

  private ActivityPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull PartialViewNavigationBinding promotionsNavigation,
      @NonNull RecyclerView promotionsRecyclerView, @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.promotionsNavigation = promotionsNavigation;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind needs; attaching happens
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.promotions_navigation;
      View promotionsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (promotionsNavigation == null) {
        break missingId;
      }
      // Uses PartialViewNavigationBinding, not the close variant used by the other screens.
      PartialViewNavigationBinding binding_promotionsNavigation = PartialViewNavigationBinding.bind(promotionsNavigation);

      id = R.id.promotions_recycler_view;
      RecyclerView promotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootGroup = (LinearLayout) rootView;

      return new ActivityPromotionsBinding((LinearLayout) rootView, binding_promotionsNavigation,
          promotionsRecyclerView, rootGroup);
    }
    // Example: if promotions_navigation is missing, id holds its id, the recycler view is never
    // searched, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
