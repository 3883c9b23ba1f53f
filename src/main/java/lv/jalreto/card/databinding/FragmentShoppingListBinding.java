/*
 * Binds the fragment_shopping_list layout, a FrameLayout root with twenty-four required children,
 * to an object whose public final fields point at those children. Twenty-two of them are plain
 * views looked up by id. The two navigation includes are found as views and wrapped by their own
 * binding classes. inflate builds the view tree and hands it to bind, which checks every id in
 * alphabetical order and throws naming the first absent one, so a constructed instance always has
 * every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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
import lv.jalreto.card.common.view.recommendation.EditRelativeLayout;

public final class FragmentShoppingListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first because fr_ sorts before shopping_; if it and other views are missing, its id
   * is the one reported.
   */
  @NonNull
  public final FrameLayout frShoppingListChildContainer;

  /**
   * Separate from shoppingListAddImageButton: this one is an AppCompatButton and the other an
   * AppCompatImageButton, each bound to its own id.
   */
  @NonNull
  public final AppCompatButton shoppingListAddButton;

  @NonNull
  public final AppCompatImageButton shoppingListAddImageButton;

  @NonNull
  public final AppCompatEditText shoppingListAddProductEditText;

  @NonNull
  public final FrameLayout shoppingListBagViewGroup;

  @NonNull
  public final AppCompatButton shoppingListCreateButton;

  @NonNull
  public final LinearLayout shoppingListCreateViewGroup;

  @NonNull
  public final FrameLayout shoppingListDisabledEditViewGroup;

  @NonNull
  public final AppCompatImageButton shoppingListEditCloseImageButton;

  @NonNull
  public final EditRelativeLayout shoppingListEditRelativeLayout;

  @NonNull
  public final LinearLayout shoppingListEmptyViewGroup;

  @NonNull
  public final AppCompatButton shoppingListListChooseButton;

  @NonNull
  public final LinearLayout shoppingListListChooseViewGroup;

  @NonNull
  public final AppCompatButton shoppingListListCreateButton;

  @NonNull
  public final AppCompatTextView shoppingListListInfoTitleTextView;

  /**
   * Holds a binding, not a View. This include and shoppingListNavigationClose are wrapped by two
   * different classes, PartialViewNavigationShoppingListBinding and
   * PartialViewNavigationCloseBinding, each given the root of its own include.
   */
  @NonNull
  public final PartialViewNavigationShoppingListBinding shoppingListNavigation;

  @NonNull
  public final PartialViewNavigationCloseBinding shoppingListNavigationClose;

  @NonNull
  public final AppCompatTextView shoppingListOverlayCloseTextView;

  @NonNull
  public final FrameLayout shoppingListOverlayViewGroup;

  @NonNull
  public final AppCompatTextView shoppingListProductAddedCloseTextView;

  @NonNull
  public final LinearLayout shoppingListProductAddedViewGroup;

  @NonNull
  public final RecyclerView shoppingListRecyclerView;

  /**
   * Despite its name, this is not what getRoot returns: it is a LinearLayout found below the root,
   * and rootView's own id could not satisfy this lookup.
   */
  @NonNull
  public final LinearLayout shoppingListRootViewGroup;

  @NonNull
  public final LinearLayout shoppingListViewGroup;

  /**
   * Takes the root plus twenty-four children in the same order bind looks them up. Arguments are
   * stored as given, so the non-null fields depend on bind's checks rather than on checks here.
   */
  private FragmentShoppingListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frShoppingListChildContainer,
      @NonNull AppCompatButton shoppingListAddButton,
      @NonNull AppCompatImageButton shoppingListAddImageButton,
      @NonNull AppCompatEditText shoppingListAddProductEditText,
      @NonNull FrameLayout shoppingListBagViewGroup,
      @NonNull AppCompatButton shoppingListCreateButton,
      @NonNull LinearLayout shoppingListCreateViewGroup,
      @NonNull FrameLayout shoppingListDisabledEditViewGroup,
      @NonNull AppCompatImageButton shoppingListEditCloseImageButton,
      @NonNull EditRelativeLayout shoppingListEditRelativeLayout,
      @NonNull LinearLayout shoppingListEmptyViewGroup,
      @NonNull AppCompatButton shoppingListListChooseButton,
      @NonNull LinearLayout shoppingListListChooseViewGroup,
      @NonNull AppCompatButton shoppingListListCreateButton,
      @NonNull AppCompatTextView shoppingListListInfoTitleTextView,
      @NonNull PartialViewNavigationShoppingListBinding shoppingListNavigation,
      @NonNull PartialViewNavigationCloseBinding shoppingListNavigationClose,
      @NonNull AppCompatTextView shoppingListOverlayCloseTextView,
      @NonNull FrameLayout shoppingListOverlayViewGroup,
      @NonNull AppCompatTextView shoppingListProductAddedCloseTextView,
      @NonNull LinearLayout shoppingListProductAddedViewGroup,
      @NonNull RecyclerView shoppingListRecyclerView,
      @NonNull LinearLayout shoppingListRootViewGroup, @NonNull LinearLayout shoppingListViewGroup) {
    this.rootView = rootView;
    this.frShoppingListChildContainer = frShoppingListChildContainer;
    this.shoppingListAddButton = shoppingListAddButton;
    this.shoppingListAddImageButton = shoppingListAddImageButton;
    this.shoppingListAddProductEditText = shoppingListAddProductEditText;
    this.shoppingListBagViewGroup = shoppingListBagViewGroup;
    this.shoppingListCreateButton = shoppingListCreateButton;
    this.shoppingListCreateViewGroup = shoppingListCreateViewGroup;
    this.shoppingListDisabledEditViewGroup = shoppingListDisabledEditViewGroup;
    this.shoppingListEditCloseImageButton = shoppingListEditCloseImageButton;
    this.shoppingListEditRelativeLayout = shoppingListEditRelativeLayout;
    this.shoppingListEmptyViewGroup = shoppingListEmptyViewGroup;
    this.shoppingListListChooseButton = shoppingListListChooseButton;
    this.shoppingListListChooseViewGroup = shoppingListListChooseViewGroup;
    this.shoppingListListCreateButton = shoppingListListCreateButton;
    this.shoppingListListInfoTitleTextView = shoppingListListInfoTitleTextView;
    this.shoppingListNavigation = shoppingListNavigation;
    this.shoppingListNavigationClose = shoppingListNavigationClose;
    this.shoppingListOverlayCloseTextView = shoppingListOverlayCloseTextView;
    this.shoppingListOverlayViewGroup = shoppingListOverlayViewGroup;
    this.shoppingListProductAddedCloseTextView = shoppingListProductAddedCloseTextView;
    this.shoppingListProductAddedViewGroup = shoppingListProductAddedViewGroup;
    this.shoppingListRecyclerView = shoppingListRecyclerView;
    this.shoppingListRootViewGroup = shoppingListRootViewGroup;
    this.shoppingListViewGroup = shoppingListViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root are not turned into layout params, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself; with attach
    // true it would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code below,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.fr_shopping_list_child_container;
      FrameLayout frShoppingListChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (frShoppingListChildContainer == null) {
        break missingId;
      }

      id = R.id.shopping_list_add_button;
      AppCompatButton shoppingListAddButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAddButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_add_image_button;
      AppCompatImageButton shoppingListAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAddImageButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_add_product_edit_text;
      // The generic lookup casts to the declared local type, so a view with this id but another
      // class throws ClassCastException here instead of reaching the missing-id path.
      AppCompatEditText shoppingListAddProductEditText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListAddProductEditText == null) {
        break missingId;
      }

      id = R.id.shopping_list_bag_view_group;
      FrameLayout shoppingListBagViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListBagViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_create_button;
      AppCompatButton shoppingListCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListCreateButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_create_view_group;
      LinearLayout shoppingListCreateViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListCreateViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_disabled_edit_view_group;
      FrameLayout shoppingListDisabledEditViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListDisabledEditViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_edit_close_image_button;
      AppCompatImageButton shoppingListEditCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListEditCloseImageButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_edit_relative_layout;
      EditRelativeLayout shoppingListEditRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListEditRelativeLayout == null) {
        break missingId;
      }

      id = R.id.shopping_list_empty_view_group;
      LinearLayout shoppingListEmptyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListEmptyViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_list_choose_button;
      AppCompatButton shoppingListListChooseButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListListChooseButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_list_choose_view_group;
      LinearLayout shoppingListListChooseViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListListChooseViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_list_create_button;
      AppCompatButton shoppingListListCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListListCreateButton == null) {
        break missingId;
      }

      id = R.id.shopping_list_list_info_title_text_view;
      AppCompatTextView shoppingListListInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListListInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.shopping_list_navigation;
      // Found as a plain View because only the include's root is needed; its inner views are
      // resolved by the nested bind call that follows.
      View shoppingListNavigation = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListNavigation == null) {
        break missingId;
      }
      PartialViewNavigationShoppingListBinding binding_shoppingListNavigation = PartialViewNavigationShoppingListBinding.bind(shoppingListNavigation);

      id = R.id.shopping_list_navigation_close;
      View shoppingListNavigationClose = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListNavigationClose == null) {
        break missingId;
      }
      // Runs only after shopping_list_navigation was found and bound. If this include is missing,
      // the earlier nested binding is dropped when the exception is thrown.
      PartialViewNavigationCloseBinding binding_shoppingListNavigationClose = PartialViewNavigationCloseBinding.bind(shoppingListNavigationClose);

      id = R.id.shopping_list_overlay_close_text_view;
      AppCompatTextView shoppingListOverlayCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListOverlayCloseTextView == null) {
        break missingId;
      }

      id = R.id.shopping_list_overlay_view_group;
      FrameLayout shoppingListOverlayViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListOverlayViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_product_added_close_text_view;
      AppCompatTextView shoppingListProductAddedCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListProductAddedCloseTextView == null) {
        break missingId;
      }

      id = R.id.shopping_list_product_added_view_group;
      LinearLayout shoppingListProductAddedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListProductAddedViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_recycler_view;
      RecyclerView shoppingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRecyclerView == null) {
        break missingId;
      }

      id = R.id.shopping_list_root_view_group;
      LinearLayout shoppingListRootViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRootViewGroup == null) {
        break missingId;
      }

      id = R.id.shopping_list_view_group;
      LinearLayout shoppingListViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListViewGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. Casting rootView to FrameLayout is
      // the last check and throws ClassCastException if the layout root is another type.
      return new FragmentShoppingListBinding((FrameLayout) rootView, frShoppingListChildContainer,
          shoppingListAddButton, shoppingListAddImageButton, shoppingListAddProductEditText,
          shoppingListBagViewGroup, shoppingListCreateButton, shoppingListCreateViewGroup,
          shoppingListDisabledEditViewGroup, shoppingListEditCloseImageButton,
          shoppingListEditRelativeLayout, shoppingListEmptyViewGroup, shoppingListListChooseButton,
          shoppingListListChooseViewGroup, shoppingListListCreateButton,
          shoppingListListInfoTitleTextView, binding_shoppingListNavigation,
          binding_shoppingListNavigationClose, shoppingListOverlayCloseTextView,
          shoppingListOverlayViewGroup, shoppingListProductAddedCloseTextView,
          shoppingListProductAddedViewGroup, shoppingListRecyclerView, shoppingListRootViewGroup,
          shoppingListViewGroup);
    }
    // Example: if every view is present except shopping_list_overlay_view_group, the checks pass
    // up to the overlay close text view and id is left as R.id.shopping_list_overlay_view_group.
    // The message then ends with package:id/shopping_list_overlay_view_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
