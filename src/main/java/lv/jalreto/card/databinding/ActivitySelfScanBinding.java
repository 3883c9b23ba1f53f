/*
 * Gives typed, final references to the views of the self-scan screen, so callers can reach them
 * without their own id lookups. Both inflate methods build the tree from the activity_self_scan
 * layout and hand its root to bind, which also works on a tree that is already inflated. bind
 * looks up every required view below the root and wraps the three tab views and the navigation
 * view in their own binding objects. It calls the private constructor only once all lookups
 * succeed, and otherwise throws naming the missing id. The root must be a SecureFrameLayout, and
 * rootViewGroup is that same root object.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

/**
 * Every field is final and set once in the constructor, so an instance is fixed to one view tree;
 * binding the same tree again returns a new instance holding the same view objects.
 */
public final class ActivitySelfScanBinding implements ViewBinding {
  /**
   * The root handed to bind, narrowed to SecureFrameLayout; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final LinearLayout acSelfScanTotalContainer;

  @NonNull
  public final LinearLayout contentViewGroup;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout progressViewGroup;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final SecureFrameLayout rootViewGroup;

  @NonNull
  public final FrameLayout selfScanBarcodeScannerContainer;

  @NonNull
  public final LinearLayout selfScanBottomViewGroup;

  @NonNull
  public final AppCompatButton selfScanCheckoutButton;

  /**
   * Holds the binding built over the view with id self_scan_deals_tab, not that view; the products
   * and shopping-list tabs below are stored the same way.
   */
  @NonNull
  public final ViewPageTabViewBinding selfScanDealsTab;

  @NonNull
  public final LinearLayout selfScanDealsViewGroup;

  @NonNull
  public final AppCompatTextView selfScanDiscountTextView;

  @NonNull
  public final LinearLayout selfScanDiscountViewGroup;

  /**
   * Binding built over the view with id self_scan_navigation, rather than the view itself.
   */
  @NonNull
  public final PartialViewNavigationWithMinimizeBinding selfScanNavigation;

  @NonNull
  public final ViewPageTabViewBinding selfScanProductsTab;

  @NonNull
  public final LinearLayout selfScanProductsViewGroup;

  /**
   * Declared as a plain TextView, unlike the AppCompat text views around it, matching the type
   * bind fetches it as.
   */
  @NonNull
  public final TextView selfScanQuantityTextView;

  @NonNull
  public final AppCompatButton selfScanScanProductButton;

  @NonNull
  public final MaterialCardView selfScanScannedItemCardView;

  @NonNull
  public final AppCompatTextView selfScanScannedItemNameTextView;

  @NonNull
  public final AppCompatTextView selfScanScannedItemPriceTextView;

  @NonNull
  public final AppCompatTextView selfScanScannedItemQuantityAndPriceTextView;

  @NonNull
  public final AppCompatImageButton selfScanScannedItemQuantityDecreaseImageButton;

  @NonNull
  public final AppCompatImageButton selfScanScannedItemQuantityIncreaseImageButton;

  @NonNull
  public final AppCompatTextView selfScanScannedItemQuantityTextView;

  @NonNull
  public final AppCompatTextView selfScanScannedItemQuantityTitleTextView;

  @NonNull
  public final LinearLayout selfScanScannedItemQuantityViewGroup;

  @NonNull
  public final AppCompatTextView selfScanScannedItemTareNameTextView;

  @NonNull
  public final AppCompatTextView selfScanScannedItemTarePriceTextView;

  @NonNull
  public final LinearLayout selfScanScannedItemTareViewGroup;

  @NonNull
  public final ViewPageTabViewBinding selfScanShoppingListTab;

  @NonNull
  public final LinearLayout selfScanShoppingListViewGroup;

  @NonNull
  public final MaterialCardView selfScanTabContainer;

  @NonNull
  public final HorizontalScrollView selfScanTabScrollView;

  @NonNull
  public final AppCompatTextView selfScanTotalTextView;

  /**
   * Private so that only bind can create an instance, and bind calls it only after every lookup
   * returned a view, which is what keeps the NonNull fields non-null.
   */
  private ActivitySelfScanBinding(@NonNull SecureFrameLayout rootView,
      @NonNull LinearLayout acSelfScanTotalContainer, @NonNull LinearLayout contentViewGroup,
      @NonNull FrameLayout mainContainer, @NonNull FrameLayout progressViewGroup,
      @NonNull SecureFrameLayout rootViewGroup,
      @NonNull FrameLayout selfScanBarcodeScannerContainer,
      @NonNull LinearLayout selfScanBottomViewGroup, @NonNull AppCompatButton selfScanCheckoutButton,
      @NonNull ViewPageTabViewBinding selfScanDealsTab,
      @NonNull LinearLayout selfScanDealsViewGroup,
      @NonNull AppCompatTextView selfScanDiscountTextView,
      @NonNull LinearLayout selfScanDiscountViewGroup,
      @NonNull PartialViewNavigationWithMinimizeBinding selfScanNavigation,
      @NonNull ViewPageTabViewBinding selfScanProductsTab,
      @NonNull LinearLayout selfScanProductsViewGroup, @NonNull TextView selfScanQuantityTextView,
      @NonNull AppCompatButton selfScanScanProductButton,
      @NonNull MaterialCardView selfScanScannedItemCardView,
      @NonNull AppCompatTextView selfScanScannedItemNameTextView,
      @NonNull AppCompatTextView selfScanScannedItemPriceTextView,
      @NonNull AppCompatTextView selfScanScannedItemQuantityAndPriceTextView,
      @NonNull AppCompatImageButton selfScanScannedItemQuantityDecreaseImageButton,
      @NonNull AppCompatImageButton selfScanScannedItemQuantityIncreaseImageButton,
      @NonNull AppCompatTextView selfScanScannedItemQuantityTextView,
      @NonNull AppCompatTextView selfScanScannedItemQuantityTitleTextView,
      @NonNull LinearLayout selfScanScannedItemQuantityViewGroup,
      @NonNull AppCompatTextView selfScanScannedItemTareNameTextView,
      @NonNull AppCompatTextView selfScanScannedItemTarePriceTextView,
      @NonNull LinearLayout selfScanScannedItemTareViewGroup,
      @NonNull ViewPageTabViewBinding selfScanShoppingListTab,
      @NonNull LinearLayout selfScanShoppingListViewGroup,
      @NonNull MaterialCardView selfScanTabContainer,
      @NonNull HorizontalScrollView selfScanTabScrollView,
      @NonNull AppCompatTextView selfScanTotalTextView) {
    this.rootView = rootView;
    this.acSelfScanTotalContainer = acSelfScanTotalContainer;
    this.contentViewGroup = contentViewGroup;
    this.mainContainer = mainContainer;
    this.progressViewGroup = progressViewGroup;
    this.rootViewGroup = rootViewGroup;
    this.selfScanBarcodeScannerContainer = selfScanBarcodeScannerContainer;
    this.selfScanBottomViewGroup = selfScanBottomViewGroup;
    this.selfScanCheckoutButton = selfScanCheckoutButton;
    this.selfScanDealsTab = selfScanDealsTab;
    this.selfScanDealsViewGroup = selfScanDealsViewGroup;
    this.selfScanDiscountTextView = selfScanDiscountTextView;
    this.selfScanDiscountViewGroup = selfScanDiscountViewGroup;
    this.selfScanNavigation = selfScanNavigation;
    this.selfScanProductsTab = selfScanProductsTab;
    this.selfScanProductsViewGroup = selfScanProductsViewGroup;
    this.selfScanQuantityTextView = selfScanQuantityTextView;
    this.selfScanScanProductButton = selfScanScanProductButton;
    this.selfScanScannedItemCardView = selfScanScannedItemCardView;
    this.selfScanScannedItemNameTextView = selfScanScannedItemNameTextView;
    this.selfScanScannedItemPriceTextView = selfScanScannedItemPriceTextView;
    this.selfScanScannedItemQuantityAndPriceTextView = selfScanScannedItemQuantityAndPriceTextView;
    this.selfScanScannedItemQuantityDecreaseImageButton = selfScanScannedItemQuantityDecreaseImageButton;
    this.selfScanScannedItemQuantityIncreaseImageButton = selfScanScannedItemQuantityIncreaseImageButton;
    this.selfScanScannedItemQuantityTextView = selfScanScannedItemQuantityTextView;
    this.selfScanScannedItemQuantityTitleTextView = selfScanScannedItemQuantityTitleTextView;
    this.selfScanScannedItemQuantityViewGroup = selfScanScannedItemQuantityViewGroup;
    this.selfScanScannedItemTareNameTextView = selfScanScannedItemTareNameTextView;
    this.selfScanScannedItemTarePriceTextView = selfScanScannedItemTarePriceTextView;
    this.selfScanScannedItemTareViewGroup = selfScanScannedItemTareViewGroup;
    this.selfScanShoppingListTab = selfScanShoppingListTab;
    this.selfScanShoppingListViewGroup = selfScanShoppingListViewGroup;
    this.selfScanTabContainer = selfScanTabContainer;
    this.selfScanTabScrollView = selfScanTabScrollView;
    this.selfScanTotalTextView = selfScanTotalTextView;
  }

  /**
   * Narrows the ViewBinding return type to SecureFrameLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the layout's root that need a parent's
   * LayoutParams are not applied; use the three-argument form when the root will go into a known
   * container.
   */
  @NonNull
  public static ActivitySelfScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is passed to its
   * addView.
   */
  @NonNull
  public static ActivitySelfScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the layout's root, and bind needs that root. Passing parent still lets the
    // root get layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_self_scan, parent, false);
    if (attachToParent) {
      // Added without explicit params, so the root keeps the params it got while inflating against
      // this same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a SecureFrameLayout and which holds every listed id below that
   * root. A missing view ends in a NullPointerException, and a root of another type ends in a
   * ClassCastException.
   */
  @NonNull
  public static ActivitySelfScanBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so when a lookup fails and control leaves the block, the
    // throw below names exactly that view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw. The checks run in the order the fields are declared, so with several
    // views missing, the earliest one in that order is reported.
    missingId: {
      id = R.id.ac_self_scan_total_container;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when the id is absent; its generic result is cast to the declared type, so a view of
      // another type under this id fails with ClassCastException here.
      LinearLayout acSelfScanTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (acSelfScanTotalContainer == null) {
        break missingId;
      }

      id = R.id.content_view_group;
      LinearLayout contentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentViewGroup == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids around it, and the field takes the same
      // name.
      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress_view_group;
      FrameLayout progressViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressViewGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, after four lookups have already run. If the root
      // is not a SecureFrameLayout but content_view_group is missing, the missing id is reported;
      // with those four views present, the cast throws ClassCastException instead.
      SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

      id = R.id.self_scan_barcode_scanner_container;
      FrameLayout selfScanBarcodeScannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfScanBarcodeScannerContainer == null) {
        break missingId;
      }

      id = R.id.self_scan_bottom_view_group;
      LinearLayout selfScanBottomViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanBottomViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_checkout_button;
      AppCompatButton selfScanCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanCheckoutButton == null) {
        break missingId;
      }

      id = R.id.self_scan_deals_tab;
      // Fetched as a plain View, because only the binding wrapped around it is stored, and that
      // binding is what goes to the constructor.
      View selfScanDealsTab = ViewBindings.findChildViewById(rootView, id);
      if (selfScanDealsTab == null) {
        break missingId;
      }
      ViewPageTabViewBinding binding_selfScanDealsTab = ViewPageTabViewBinding.bind(selfScanDealsTab);

      id = R.id.self_scan_deals_view_group;
      LinearLayout selfScanDealsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanDealsViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_discount_text_view;
      AppCompatTextView selfScanDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanDiscountTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_discount_view_group;
      LinearLayout selfScanDiscountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanDiscountViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_navigation;
      View selfScanNavigation = ViewBindings.findChildViewById(rootView, id);
      if (selfScanNavigation == null) {
        break missingId;
      }
      // An exception raised inside this nested bind propagates straight out of this method, not
      // through the missing-id path below.
      PartialViewNavigationWithMinimizeBinding binding_selfScanNavigation = PartialViewNavigationWithMinimizeBinding.bind(selfScanNavigation);

      id = R.id.self_scan_products_tab;
      View selfScanProductsTab = ViewBindings.findChildViewById(rootView, id);
      if (selfScanProductsTab == null) {
        break missingId;
      }
      ViewPageTabViewBinding binding_selfScanProductsTab = ViewPageTabViewBinding.bind(selfScanProductsTab);

      id = R.id.self_scan_products_view_group;
      LinearLayout selfScanProductsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanProductsViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_quantity_text_view;
      TextView selfScanQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanQuantityTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scan_product_button;
      AppCompatButton selfScanScanProductButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScanProductButton == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_card_view;
      MaterialCardView selfScanScannedItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemCardView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_name_text_view;
      AppCompatTextView selfScanScannedItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemNameTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_price_text_view;
      AppCompatTextView selfScanScannedItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_quantity_and_price_text_view;
      AppCompatTextView selfScanScannedItemQuantityAndPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemQuantityAndPriceTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_quantity_decrease_image_button;
      AppCompatImageButton selfScanScannedItemQuantityDecreaseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemQuantityDecreaseImageButton == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_quantity_increase_image_button;
      AppCompatImageButton selfScanScannedItemQuantityIncreaseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemQuantityIncreaseImageButton == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_quantity_text_view;
      AppCompatTextView selfScanScannedItemQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_quantity_title_text_view;
      AppCompatTextView selfScanScannedItemQuantityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemQuantityTitleTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_quantity_view_group;
      LinearLayout selfScanScannedItemQuantityViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemQuantityViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_tare_name_text_view;
      AppCompatTextView selfScanScannedItemTareNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemTareNameTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_tare_price_text_view;
      AppCompatTextView selfScanScannedItemTarePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemTarePriceTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_scanned_item_tare_view_group;
      LinearLayout selfScanScannedItemTareViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannedItemTareViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_shopping_list_tab;
      View selfScanShoppingListTab = ViewBindings.findChildViewById(rootView, id);
      if (selfScanShoppingListTab == null) {
        break missingId;
      }
      ViewPageTabViewBinding binding_selfScanShoppingListTab = ViewPageTabViewBinding.bind(selfScanShoppingListTab);

      id = R.id.self_scan_shopping_list_view_group;
      LinearLayout selfScanShoppingListViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanShoppingListViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_tab_container;
      MaterialCardView selfScanTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfScanTabContainer == null) {
        break missingId;
      }

      id = R.id.self_scan_tab_scroll_view;
      HorizontalScrollView selfScanTabScrollView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanTabScrollView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every listed view was found.
      id = R.id.self_scan_total_text_view;
      AppCompatTextView selfScanTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanTotalTextView == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so the private root and
      // rootViewGroup refer to the same SecureFrameLayout.
      return new ActivitySelfScanBinding((SecureFrameLayout) rootView, acSelfScanTotalContainer,
          contentViewGroup, mainContainer, progressViewGroup, rootViewGroup, selfScanBarcodeScannerContainer,
          selfScanBottomViewGroup, selfScanCheckoutButton, binding_selfScanDealsTab,
          selfScanDealsViewGroup, selfScanDiscountTextView, selfScanDiscountViewGroup,
          binding_selfScanNavigation, binding_selfScanProductsTab, selfScanProductsViewGroup,
          selfScanQuantityTextView, selfScanScanProductButton, selfScanScannedItemCardView,
          selfScanScannedItemNameTextView, selfScanScannedItemPriceTextView,
          selfScanScannedItemQuantityAndPriceTextView, selfScanScannedItemQuantityDecreaseImageButton,
          selfScanScannedItemQuantityIncreaseImageButton, selfScanScannedItemQuantityTextView,
          selfScanScannedItemQuantityTitleTextView, selfScanScannedItemQuantityViewGroup,
          selfScanScannedItemTareNameTextView, selfScanScannedItemTarePriceTextView,
          selfScanScannedItemTareViewGroup, binding_selfScanShoppingListTab,
          selfScanShoppingListViewGroup, selfScanTabContainer, selfScanTabScrollView,
          selfScanTotalTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in id/self_scan_total_text_view when that
    // last lookup failed, and throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time, so a missing view shows up here rather than
    // as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
