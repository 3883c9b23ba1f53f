/*
 * Binds the fragment_deals layout, a FrameLayout root, into eighteen typed references. They cover
 * the search bar controls, the filter list and badge, the sort and reset buttons, the deals list
 * and swipe-refresh layout, the empty and footer groups, and an included alcohol disclaimer
 * wrapped in its own binding. Instances come from either inflate overload or from bind on an
 * existing root. Every path ends in bind, which resolves each child up front and throws on the
 * first missing ID, so a constructed binding has all fields set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.LottieSwipeRefreshLayout;

public final class FragmentDealsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the disclaimer's children through
   * it; its root is the view found under alcohol_disclaimer_view_group.
   */
  @NonNull
  public final PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup;

  @NonNull
  public final LinearLayout dealsEmptyViewGroup;

  @NonNull
  public final AppCompatTextView dealsFilterBadgeTextView;

  @NonNull
  public final RecyclerView dealsFilterRecyclerView;

  @NonNull
  public final FrameLayout dealsFilterViewGroup;

  @NonNull
  public final LinearLayout dealsFiltersViewGroup;

  @NonNull
  public final LinearLayout dealsFooterViewGroup;

  @NonNull
  public final RecyclerView dealsRecyclerView;

  @NonNull
  public final AppCompatButton dealsResetFilterButton;

  @NonNull
  public final AppCompatImageButton dealsScrollToTopImageButton;

  @NonNull
  public final AppCompatImageButton dealsSearchButton;

  @NonNull
  public final AppCompatImageButton dealsSearchCloseImageButton;

  @NonNull
  public final AppCompatEditText dealsSearchEditText;

  @NonNull
  public final RelativeLayout dealsSearchViewGroup;

  @NonNull
  public final AppCompatButton dealsSortButton;

  @NonNull
  public final AppCompatTextView dealsStoreTextView;

  /**
   * App-specific refresh container from the common view package, so bind's typed assignment needs
   * that class or a subclass under this ID in the layout.
   */
  @NonNull
  public final LottieSwipeRefreshLayout dealsSwipeRefreshLayout;

  @NonNull
  public final LinearLayout dealsTopViewGroup;

  /**
   * Private so that instances come only from bind, which passes every argument in the same order
   * as it checks the IDs.
   */
  private FragmentDealsBinding(@NonNull FrameLayout rootView,
      @NonNull PartialViewAlcoholDisclaimerBinding alcoholDisclaimerViewGroup,
      @NonNull LinearLayout dealsEmptyViewGroup,
      @NonNull AppCompatTextView dealsFilterBadgeTextView,
      @NonNull RecyclerView dealsFilterRecyclerView, @NonNull FrameLayout dealsFilterViewGroup,
      @NonNull LinearLayout dealsFiltersViewGroup, @NonNull LinearLayout dealsFooterViewGroup,
      @NonNull RecyclerView dealsRecyclerView, @NonNull AppCompatButton dealsResetFilterButton,
      @NonNull AppCompatImageButton dealsScrollToTopImageButton,
      @NonNull AppCompatImageButton dealsSearchButton,
      @NonNull AppCompatImageButton dealsSearchCloseImageButton,
      @NonNull AppCompatEditText dealsSearchEditText, @NonNull RelativeLayout dealsSearchViewGroup,
      @NonNull AppCompatButton dealsSortButton, @NonNull AppCompatTextView dealsStoreTextView,
      @NonNull LottieSwipeRefreshLayout dealsSwipeRefreshLayout,
      @NonNull LinearLayout dealsTopViewGroup) {
    this.rootView = rootView;
    this.alcoholDisclaimerViewGroup = alcoholDisclaimerViewGroup;
    this.dealsEmptyViewGroup = dealsEmptyViewGroup;
    this.dealsFilterBadgeTextView = dealsFilterBadgeTextView;
    this.dealsFilterRecyclerView = dealsFilterRecyclerView;
    this.dealsFilterViewGroup = dealsFilterViewGroup;
    this.dealsFiltersViewGroup = dealsFiltersViewGroup;
    this.dealsFooterViewGroup = dealsFooterViewGroup;
    this.dealsRecyclerView = dealsRecyclerView;
    this.dealsResetFilterButton = dealsResetFilterButton;
    this.dealsScrollToTopImageButton = dealsScrollToTopImageButton;
    this.dealsSearchButton = dealsSearchButton;
    this.dealsSearchCloseImageButton = dealsSearchCloseImageButton;
    this.dealsSearchEditText = dealsSearchEditText;
    this.dealsSearchViewGroup = dealsSearchViewGroup;
    this.dealsSortButton = dealsSortButton;
    this.dealsStoreTextView = dealsStoreTextView;
    this.dealsSwipeRefreshLayout = dealsSwipeRefreshLayout;
    this.dealsTopViewGroup = dealsTopViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root's layout_ attributes have no parent to apply to, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below does it, so passing true for
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // IDs are checked in alphabetical order. The lookup searches below rootView's children, so
    // each ID must sit on a descendant and never on the root itself.
    missingId: {
      id = R.id.alcohol_disclaimer_view_group;
      // Fetched as a plain View because only the included binding built from it is kept as a
      // field.
      View alcoholDisclaimerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (alcoholDisclaimerViewGroup == null) {
        break missingId;
      }
      // The included layout is bound right away, before the remaining lookups, so this nested
      // binding is built even if a later ID is missing and the whole bind then throws.
      PartialViewAlcoholDisclaimerBinding binding_alcoholDisclaimerViewGroup = PartialViewAlcoholDisclaimerBinding.bind(alcoholDisclaimerViewGroup);

      id = R.id.deals_empty_view_group;
      // findChildViewById is generic, so assigning its result to a typed local is a cast; a view
      // of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      LinearLayout dealsEmptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealsEmptyViewGroup == null) {
        break missingId;
      }

      id = R.id.deals_filter_badge_text_view;
      AppCompatTextView dealsFilterBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFilterBadgeTextView == null) {
        break missingId;
      }

      // The filter list and the main deals list are two separate RecyclerViews, each found under
      // its own ID and checked on its own.
      id = R.id.deals_filter_recycler_view;
      RecyclerView dealsFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.deals_filter_view_group;
      FrameLayout dealsFilterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealsFilterViewGroup == null) {
        break missingId;
      }

      id = R.id.deals_filters_view_group;
      LinearLayout dealsFiltersViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealsFiltersViewGroup == null) {
        break missingId;
      }

      id = R.id.deals_footer_view_group;
      LinearLayout dealsFooterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealsFooterViewGroup == null) {
        break missingId;
      }

      id = R.id.deals_recycler_view;
      RecyclerView dealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.deals_reset_filter_button;
      AppCompatButton dealsResetFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsResetFilterButton == null) {
        break missingId;
      }

      id = R.id.deals_scroll_to_top_image_button;
      AppCompatImageButton dealsScrollToTopImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsScrollToTopImageButton == null) {
        break missingId;
      }

      id = R.id.deals_search_button;
      AppCompatImageButton dealsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsSearchButton == null) {
        break missingId;
      }

      id = R.id.deals_search_close_image_button;
      AppCompatImageButton dealsSearchCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsSearchCloseImageButton == null) {
        break missingId;
      }

      // Failure example: if deals_search_edit_text is absent, the block is left with id set to it,
      // and the message ends with a name of the form package:id/deals_search_edit_text; the later
      // lookups never run.
      id = R.id.deals_search_edit_text;
      AppCompatEditText dealsSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (dealsSearchEditText == null) {
        break missingId;
      }

      id = R.id.deals_search_view_group;
      RelativeLayout dealsSearchViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealsSearchViewGroup == null) {
        break missingId;
      }

      id = R.id.deals_sort_button;
      AppCompatButton dealsSortButton = ViewBindings.findChildViewById(rootView, id);
      if (dealsSortButton == null) {
        break missingId;
      }

      id = R.id.deals_store_text_view;
      AppCompatTextView dealsStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (dealsStoreTextView == null) {
        break missingId;
      }

      // Here the swipe-refresh view is a descendant of the FrameLayout root, unlike the home
      // screen, so it is looked up by ID like the other children.
      id = R.id.deals_swipe_refresh_layout;
      LottieSwipeRefreshLayout dealsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.deals_top_view_group;
      LinearLayout dealsTopViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealsTopViewGroup == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new FragmentDealsBinding((FrameLayout) rootView, binding_alcoholDisclaimerViewGroup,
          dealsEmptyViewGroup, dealsFilterBadgeTextView, dealsFilterRecyclerView,
          dealsFilterViewGroup, dealsFiltersViewGroup, dealsFooterViewGroup, dealsRecyclerView,
          dealsResetFilterButton, dealsScrollToTopImageButton, dealsSearchButton,
          dealsSearchCloseImageButton, dealsSearchEditText, dealsSearchViewGroup, dealsSortButton,
          dealsStoreTextView, dealsSwipeRefreshLayout, dealsTopViewGroup);
    }
    // getResourceName returns the package-qualified name, so the error names the missing child
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
