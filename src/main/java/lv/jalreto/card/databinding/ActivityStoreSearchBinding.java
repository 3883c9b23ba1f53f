/*
 * Binds the activity_store_search layout: an edit text, a recycler view, a no-results text view,
 * and two included layouts wrapped in their own binding classes. The inflate overloads create the
 * view tree and pass its root to bind. bind looks up the five required children by ID in order,
 * wraps each included view as soon as it is found, and throws naming the first ID it could not
 * find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

/**
 * Built only by bind through the private constructor. rootView and rootViewGroup refer to the same
 * root object.
 */
public final class ActivityStoreSearchBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * A nested ItemStoreBinding built from the view with ID store_search_e_shop, not that view
   * itself.
   */
  @NonNull
  public final ItemStoreBinding storeSearchEShop;

  @NonNull
  public final AppCompatEditText storeSearchEditText;

  @NonNull
  public final PartialViewNavigationCloseBinding storeSearchNavigation;

  @NonNull
  public final AppCompatTextView storeSearchNoResultsTextView;

  @NonNull
  public final RecyclerView storeSearchRecyclerView;

  private ActivityStoreSearchBinding(@NonNull SecureLinearLayout rootView,
      @NonNull SecureLinearLayout rootViewGroup, @NonNull ItemStoreBinding storeSearchEShop,
      @NonNull AppCompatEditText storeSearchEditText,
      @NonNull PartialViewNavigationCloseBinding storeSearchNavigation,
      @NonNull AppCompatTextView storeSearchNoResultsTextView,
      @NonNull RecyclerView storeSearchRecyclerView) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.storeSearchEShop = storeSearchEShop;
    this.storeSearchEditText = storeSearchEditText;
    this.storeSearchNavigation = storeSearchNavigation;
    this.storeSearchNoResultsTextView = storeSearchNoResultsTextView;
    this.storeSearchRecyclerView = storeSearchRecyclerView;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated view rather than parent;
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_store_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSearchBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a SecureLinearLayout throws ClassCastException before any
    // lookup.
    SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

    int id;
    // A null lookup breaks out of this labelled block, skipping the return. id still holds the
    // failing ID for the exception below.
    missingId: {
      id = R.id.store_search_e_shop;
      View storeSearchEShop = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchEShop == null) {
        break missingId;
      }
      // The included view is wrapped immediately; the wrapper is what gets stored in the field.
      ItemStoreBinding binding_storeSearchEShop = ItemStoreBinding.bind(storeSearchEShop);

      id = R.id.store_search_edit_text;
      AppCompatEditText storeSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchEditText == null) {
        break missingId;
      }

      id = R.id.store_search_navigation;
      View storeSearchNavigation = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchNavigation == null) {
        break missingId;
      }
      PartialViewNavigationCloseBinding binding_storeSearchNavigation = PartialViewNavigationCloseBinding.bind(storeSearchNavigation);

      id = R.id.store_search_no_results_text_view;
      AppCompatTextView storeSearchNoResultsTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchNoResultsTextView == null) {
        break missingId;
      }

      id = R.id.store_search_recycler_view;
      RecyclerView storeSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Both root arguments are the same object.
      return new ActivityStoreSearchBinding((SecureLinearLayout) rootView, rootViewGroup,
          binding_storeSearchEShop, storeSearchEditText, binding_storeSearchNavigation,
          storeSearchNoResultsTextView, storeSearchRecyclerView);
    }
    // The message carries the full resource name, for example ending in id/store_search_edit_text
    // when the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
