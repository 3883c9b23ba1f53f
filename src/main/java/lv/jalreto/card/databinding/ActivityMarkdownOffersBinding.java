/*
 * Binds the views of the activity_markdown_offers layout to typed, final fields, so callers reach
 * them without their own findViewById calls. A binding comes either from inflate, which inflates
 * the layout and optionally adds it to a parent, or from bind on a root that is already inflated.
 * Both paths end in bind, which looks up each of the fifteen child ids in a fixed order and only
 * then calls the private constructor. If any id is absent, no binding is created, and a
 * NullPointerException names the first missing id. The layout root must be a SecureLinearLayout,
 * because bind casts it.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.TintedProgressBar;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;

/**
 * Instances never change: every field is final and set once by the private constructor, so a
 * binding can only come from bind or from the inflate overloads that delegate to it.
 */
public final class ActivityMarkdownOffersBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Each public view field is non-null for the life of the binding, because bind returns only
   * after every lookup has succeeded, so callers can use the fields without null checks.
   */
  @NonNull
  public final LinearLayout markdownOffersCategoryFilterViewGroup;

  @NonNull
  public final AppCompatTextView markdownOffersCategoryTextView;

  @NonNull
  public final LinearLayout markdownOffersContentViewGroup;

  @NonNull
  public final AppCompatTextView markdownOffersCountTextView;

  @NonNull
  public final AppCompatTextView markdownOffersNothingFoundTextView;

  @NonNull
  public final TintedProgressBar markdownOffersProgressBar;

  @NonNull
  public final RecyclerView markdownOffersRecyclerView;

  @NonNull
  public final AppCompatEditText markdownOffersSearchEditText;

  @NonNull
  public final ShoppingListToastButton markdownOffersShoppingListToastButton;

  @NonNull
  public final AppCompatTextView markdownOffersSortByTextView;

  @NonNull
  public final LinearLayout markdownOffersSortByViewGroup;

  @NonNull
  public final AppCompatTextView markdownOffersStoreAddressTextView;

  @NonNull
  public final AppCompatTextView markdownOffersStoreNameTextView;

  @NonNull
  public final AppCompatImageButton toolbarButtonBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private so that no binding can hold an unchecked view; bind is the only caller, and it passes
   * views it has already found to be non-null.
   */
  private ActivityMarkdownOffersBinding(@NonNull SecureLinearLayout rootView,
      @NonNull LinearLayout markdownOffersCategoryFilterViewGroup,
      @NonNull AppCompatTextView markdownOffersCategoryTextView,
      @NonNull LinearLayout markdownOffersContentViewGroup,
      @NonNull AppCompatTextView markdownOffersCountTextView,
      @NonNull AppCompatTextView markdownOffersNothingFoundTextView,
      @NonNull TintedProgressBar markdownOffersProgressBar,
      @NonNull RecyclerView markdownOffersRecyclerView,
      @NonNull AppCompatEditText markdownOffersSearchEditText,
      @NonNull ShoppingListToastButton markdownOffersShoppingListToastButton,
      @NonNull AppCompatTextView markdownOffersSortByTextView,
      @NonNull LinearLayout markdownOffersSortByViewGroup,
      @NonNull AppCompatTextView markdownOffersStoreAddressTextView,
      @NonNull AppCompatTextView markdownOffersStoreNameTextView,
      @NonNull AppCompatImageButton toolbarButtonBack, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.markdownOffersCategoryFilterViewGroup = markdownOffersCategoryFilterViewGroup;
    this.markdownOffersCategoryTextView = markdownOffersCategoryTextView;
    this.markdownOffersContentViewGroup = markdownOffersContentViewGroup;
    this.markdownOffersCountTextView = markdownOffersCountTextView;
    this.markdownOffersNothingFoundTextView = markdownOffersNothingFoundTextView;
    this.markdownOffersProgressBar = markdownOffersProgressBar;
    this.markdownOffersRecyclerView = markdownOffersRecyclerView;
    this.markdownOffersSearchEditText = markdownOffersSearchEditText;
    this.markdownOffersShoppingListToastButton = markdownOffersShoppingListToastButton;
    this.markdownOffersSortByTextView = markdownOffersSortByTextView;
    this.markdownOffersSortByViewGroup = markdownOffersSortByViewGroup;
    this.markdownOffersStoreAddressTextView = markdownOffersStoreAddressTextView;
    this.markdownOffersStoreNameTextView = markdownOffersStoreNameTextView;
    this.toolbarButtonBack = toolbarButtonBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to SecureLinearLayout, so callers get the root's
   * own type without a cast.
   */
  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root comes back detached, and its
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityMarkdownOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkdownOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attach on,
    // it would return the parent rather than the layout's root, and bind needs the layout's root.
    // The parent is still passed so that the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_markdown_offers, parent, false);
    // Attaching is done by hand here, so a caller passing true must also pass a non-null parent,
    // since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkdownOffersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Every lookup assigns id first and breaks out on null. The block therefore either returns a
    // full binding or falls through to the error path with id naming the first missing view. The
    // order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.markdown_offers_category_filter_view_group;
      // findChildViewById returns null when no matching view is found. Its result is assigned to
      // the declared widget type, so a view of another class under this id fails with a
      // ClassCastException rather than coming back as null.
      LinearLayout markdownOffersCategoryFilterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersCategoryFilterViewGroup == null) {
        break missingId;
      }

      id = R.id.markdown_offers_category_text_view;
      AppCompatTextView markdownOffersCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersCategoryTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offers_content_view_group;
      LinearLayout markdownOffersContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersContentViewGroup == null) {
        break missingId;
      }

      // For example, if the layout lacks markdown_offers_count_text_view but has the three ids
      // above, the break here leaves id equal to R.id.markdown_offers_count_text_view, and the
      // remaining eleven lookups are skipped.
      id = R.id.markdown_offers_count_text_view;
      AppCompatTextView markdownOffersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersCountTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offers_nothing_found_text_view;
      AppCompatTextView markdownOffersNothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersNothingFoundTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offers_progress_bar;
      TintedProgressBar markdownOffersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersProgressBar == null) {
        break missingId;
      }

      id = R.id.markdown_offers_recycler_view;
      RecyclerView markdownOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.markdown_offers_search_edit_text;
      AppCompatEditText markdownOffersSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersSearchEditText == null) {
        break missingId;
      }

      id = R.id.markdown_offers_shopping_list_toast_button;
      ShoppingListToastButton markdownOffersShoppingListToastButton = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersShoppingListToastButton == null) {
        break missingId;
      }

      id = R.id.markdown_offers_sort_by_text_view;
      AppCompatTextView markdownOffersSortByTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersSortByTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offers_sort_by_view_group;
      LinearLayout markdownOffersSortByViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersSortByViewGroup == null) {
        break missingId;
      }

      id = R.id.markdown_offers_store_address_text_view;
      AppCompatTextView markdownOffersStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.markdown_offers_store_name_text_view;
      AppCompatTextView markdownOffersStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownOffersStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      AppCompatImageButton toolbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded; the cast requires the layout root to
      // be a SecureLinearLayout and throws ClassCastException for any other root view.
      return new ActivityMarkdownOffersBinding((SecureLinearLayout) rootView,
          markdownOffersCategoryFilterViewGroup, markdownOffersCategoryTextView,
          markdownOffersContentViewGroup, markdownOffersCountTextView,
          markdownOffersNothingFoundTextView, markdownOffersProgressBar,
          markdownOffersRecyclerView, markdownOffersSearchEditText,
          markdownOffersShoppingListToastButton, markdownOffersSortByTextView,
          markdownOffersSortByViewGroup, markdownOffersStoreAddressTextView,
          markdownOffersStoreNameTextView, toolbarButtonBack, toolbarTitle);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
