/*
 * Binds the deals filters screen: inflate loads R.layout.activity_deals_filters, and bind collects
 * thirteen views. These are the apply and clear-all buttons, four FlexboxLayout and four
 * DealsPreferenceView pairs (badges, categories, discount, featured), a price DealsPreferenceView,
 * a DealsFilterPriceView and an included close navigation bar. Lookups run in alphabetical order
 * of their IDs and stop at the first ID with no matching view, which is reported in a
 * NullPointerException. The constructor is reached only after all thirteen views resolve, and the
 * SecureLinearLayout root is stored as both rootView and rootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.ui.deals.filters.DealsFilterPriceView;
import lv.jalreto.card.ui.deals.filters.DealsPreferenceView;

public final class ActivityDealsFiltersBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatButton dealsFiltersApplyButton;

  @NonNull
  public final FlexboxLayout dealsFiltersBadgesFlexboxLayout;

  @NonNull
  public final DealsPreferenceView dealsFiltersBadgesPreferenceView;

  @NonNull
  public final FlexboxLayout dealsFiltersCategoriesFlexboxLayout;

  @NonNull
  public final DealsPreferenceView dealsFiltersCategoriesPreferenceView;

  @NonNull
  public final AppCompatButton dealsFiltersClearAllButton;

  @NonNull
  public final FlexboxLayout dealsFiltersDiscountFlexboxLayout;

  @NonNull
  public final DealsPreferenceView dealsFiltersDiscountPreferenceView;

  @NonNull
  public final FlexboxLayout dealsFiltersFeaturedFlexboxLayout;

  @NonNull
  public final DealsPreferenceView dealsFiltersFeaturedPreferenceView;

  /**
   * Holds the binding of the included navigation layout, not the raw view; the raw view found by
   * ID is handed to PartialViewNavigationCloseBinding.bind.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding dealsFiltersNavigation;

  @NonNull
  public final DealsPreferenceView dealsFiltersPricePreferenceView;

  /**
   * Custom view type; the generic result of findChildViewById is assigned here without a checked
   * cast, so a layout element of another class at this ID surfaces as a ClassCastException in
   * bind.
   */
  @NonNull
  public final DealsFilterPriceView dealsFiltersPriceView;

  /**
   * Same reference as rootView and the value getRoot returns.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * The parameter order matches the return statement in bind one for one; both places must be
   * updated together when a view is added or removed.
   */
  private ActivityDealsFiltersBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatButton dealsFiltersApplyButton,
      @NonNull FlexboxLayout dealsFiltersBadgesFlexboxLayout,
      @NonNull DealsPreferenceView dealsFiltersBadgesPreferenceView,
      @NonNull FlexboxLayout dealsFiltersCategoriesFlexboxLayout,
      @NonNull DealsPreferenceView dealsFiltersCategoriesPreferenceView,
      @NonNull AppCompatButton dealsFiltersClearAllButton,
      @NonNull FlexboxLayout dealsFiltersDiscountFlexboxLayout,
      @NonNull DealsPreferenceView dealsFiltersDiscountPreferenceView,
      @NonNull FlexboxLayout dealsFiltersFeaturedFlexboxLayout,
      @NonNull DealsPreferenceView dealsFiltersFeaturedPreferenceView,
      @NonNull PartialViewNavigationCloseBinding dealsFiltersNavigation,
      @NonNull DealsPreferenceView dealsFiltersPricePreferenceView,
      @NonNull DealsFilterPriceView dealsFiltersPriceView,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.dealsFiltersApplyButton = dealsFiltersApplyButton;
    this.dealsFiltersBadgesFlexboxLayout = dealsFiltersBadgesFlexboxLayout;
    this.dealsFiltersBadgesPreferenceView = dealsFiltersBadgesPreferenceView;
    this.dealsFiltersCategoriesFlexboxLayout = dealsFiltersCategoriesFlexboxLayout;
    this.dealsFiltersCategoriesPreferenceView = dealsFiltersCategoriesPreferenceView;
    this.dealsFiltersClearAllButton = dealsFiltersClearAllButton;
    this.dealsFiltersDiscountFlexboxLayout = dealsFiltersDiscountFlexboxLayout;
    this.dealsFiltersDiscountPreferenceView = dealsFiltersDiscountPreferenceView;
    this.dealsFiltersFeaturedFlexboxLayout = dealsFiltersFeaturedFlexboxLayout;
    this.dealsFiltersFeaturedPreferenceView = dealsFiltersFeaturedPreferenceView;
    this.dealsFiltersNavigation = dealsFiltersNavigation;
    this.dealsFiltersPricePreferenceView = dealsFiltersPricePreferenceView;
    this.dealsFiltersPriceView = dealsFiltersPriceView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than parent;
    // attaching then goes through addView, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_deals_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and then breaks out of this block on null, so the throw after
    // the block reports exactly the ID that failed. For example, if only deals_filters_price_view
    // is absent, the first twelve lookups pass and the message ends with
    // id/deals_filters_price_view.
    missingId: {
      id = R.id.deals_filters_apply_button;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      AppCompatButton dealsFiltersApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersApplyButton == null) {
        break missingId;
      }

      id = R.id.deals_filters_badges_flexbox_layout;
      FlexboxLayout dealsFiltersBadgesFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersBadgesFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.deals_filters_badges_preference_view;
      DealsPreferenceView dealsFiltersBadgesPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersBadgesPreferenceView == null) {
        break missingId;
      }

      id = R.id.deals_filters_categories_flexbox_layout;
      FlexboxLayout dealsFiltersCategoriesFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersCategoriesFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.deals_filters_categories_preference_view;
      DealsPreferenceView dealsFiltersCategoriesPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersCategoriesPreferenceView == null) {
        break missingId;
      }

      id = R.id.deals_filters_clear_all_button;
      AppCompatButton dealsFiltersClearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersClearAllButton == null) {
        break missingId;
      }

      id = R.id.deals_filters_discount_flexbox_layout;
      FlexboxLayout dealsFiltersDiscountFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersDiscountFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.deals_filters_discount_preference_view;
      DealsPreferenceView dealsFiltersDiscountPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersDiscountPreferenceView == null) {
        break missingId;
      }

      id = R.id.deals_filters_featured_flexbox_layout;
      FlexboxLayout dealsFiltersFeaturedFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersFeaturedFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.deals_filters_featured_preference_view;
      DealsPreferenceView dealsFiltersFeaturedPreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersFeaturedPreferenceView == null) {
        break missingId;
      }

      id = R.id.deals_filters_navigation;
      View dealsFiltersNavigation = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersNavigation == null) {
        break missingId;
      }
      // Nested bind of the included navigation; it runs after the first ten lookups and before the
      // two price lookups, so an exception from it skips those two.
      PartialViewNavigationCloseBinding binding_dealsFiltersNavigation = PartialViewNavigationCloseBinding.bind(dealsFiltersNavigation);

      id = R.id.deals_filters_price_preference_view;
      DealsPreferenceView dealsFiltersPricePreferenceView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersPricePreferenceView == null) {
        break missingId;
      }

      id = R.id.deals_filters_price_view;
      DealsFilterPriceView dealsFiltersPriceView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersPriceView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a SecureLinearLayout
      // throws ClassCastException rather than the missing-ID error.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityDealsFiltersBinding((SecureLinearLayout) rootView,
          dealsFiltersApplyButton, dealsFiltersBadgesFlexboxLayout, dealsFiltersBadgesPreferenceView,
          dealsFiltersCategoriesFlexboxLayout, dealsFiltersCategoriesPreferenceView,
          dealsFiltersClearAllButton, dealsFiltersDiscountFlexboxLayout,
          dealsFiltersDiscountPreferenceView, dealsFiltersFeaturedFlexboxLayout,
          dealsFiltersFeaturedPreferenceView, binding_dealsFiltersNavigation,
          dealsFiltersPricePreferenceView, dealsFiltersPriceView, rootViewGroup);
    }
    // getResourceName turns the numeric ID into package:type/entry form, and it throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
