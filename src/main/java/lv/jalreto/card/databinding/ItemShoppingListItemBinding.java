/*
 * Binds the item_shopping_list_item layout under a RelativeLayout root. It exposes add and remove
 * buttons, completed and drag icons, name and quantity text views, a swipeable LinearLayout, and a
 * nested binding for the layout placed under the swipeable view. bind checks the eight ids in a
 * fixed order and stops at the first one not found. If all are found, it passes the under-layout
 * view to PartialViewShoppingListItemUnderBinding.bind before calling the private constructor.
 * Every field is therefore filled once and final, and a failed lookup throws a
 * NullPointerException naming the missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemShoppingListItemBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the item layout must keep that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton itemShoppingListItemAddImageButton;

  @NonNull
  public final AppCompatImageView itemShoppingListItemCompletedImageView;

  @NonNull
  public final AppCompatImageView itemShoppingListItemDragImageView;

  @NonNull
  public final AppCompatTextView itemShoppingListItemNameTextView;

  @NonNull
  public final AppCompatTextView itemShoppingListItemQuantityTextView;

  @NonNull
  public final AppCompatImageButton itemShoppingListItemRemoveImageButton;

  /**
   * The swipeable row is found as a LinearLayout, so its id must point to a view of that type.
   */
  @NonNull
  public final LinearLayout swipeableView;

  /**
   * Holds a whole binding for the included under-layout instead of a plain view, so its children
   * are reached through this object.
   */
  @NonNull
  public final PartialViewShoppingListItemUnderBinding swipeableViewUnder;

  private ItemShoppingListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton itemShoppingListItemAddImageButton,
      @NonNull AppCompatImageView itemShoppingListItemCompletedImageView,
      @NonNull AppCompatImageView itemShoppingListItemDragImageView,
      @NonNull AppCompatTextView itemShoppingListItemNameTextView,
      @NonNull AppCompatTextView itemShoppingListItemQuantityTextView,
      @NonNull AppCompatImageButton itemShoppingListItemRemoveImageButton,
      @NonNull LinearLayout swipeableView,
      @NonNull PartialViewShoppingListItemUnderBinding swipeableViewUnder) {
    this.rootView = rootView;
    this.itemShoppingListItemAddImageButton = itemShoppingListItemAddImageButton;
    this.itemShoppingListItemCompletedImageView = itemShoppingListItemCompletedImageView;
    this.itemShoppingListItemDragImageView = itemShoppingListItemDragImageView;
    this.itemShoppingListItemNameTextView = itemShoppingListItemNameTextView;
    this.itemShoppingListItemQuantityTextView = itemShoppingListItemQuantityTextView;
    this.itemShoppingListItemRemoveImageButton = itemShoppingListItemRemoveImageButton;
    this.swipeableView = swipeableView;
    this.swipeableViewUnder = swipeableViewUnder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the returned view as the item root even when a parent is
    // given. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before each search, so a break leaves it naming the view not found. The
      // add button is checked first, so it is the one reported if several views are absent.
      id = R.id.item_shopping_list_item_add_image_button;
      AppCompatImageButton itemShoppingListItemAddImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemAddImageButton == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_completed_image_view;
      AppCompatImageView itemShoppingListItemCompletedImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemCompletedImageView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_drag_image_view;
      AppCompatImageView itemShoppingListItemDragImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemDragImageView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_name_text_view;
      AppCompatTextView itemShoppingListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemNameTextView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_quantity_text_view;
      AppCompatTextView itemShoppingListItemQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.item_shopping_list_item_remove_image_button;
      AppCompatImageButton itemShoppingListItemRemoveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingListItemRemoveImageButton == null) {
        break missingId;
      }

      id = R.id.swipeable_view;
      LinearLayout swipeableView = ViewBindings.findChildViewById(rootView, id);
      if (swipeableView == null) {
        break missingId;
      }

      // The under-layout is fetched as a plain View because a nested binding, not the view itself,
      // is stored.
      id = R.id.swipeable_view_under;
      View swipeableViewUnder = ViewBindings.findChildViewById(rootView, id);
      if (swipeableViewUnder == null) {
        break missingId;
      }
      // This step runs only after all eight ids are found. Any failure inside the nested bind
      // comes from that call rather than from this block's error path.
      PartialViewShoppingListItemUnderBinding binding_swipeableViewUnder = PartialViewShoppingListItemUnderBinding.bind(swipeableViewUnder);

      // Constructor arguments follow the declared field order, with the nested binding in place of
      // the raw under-layout view.
      return new ItemShoppingListItemBinding((RelativeLayout) rootView,
          itemShoppingListItemAddImageButton, itemShoppingListItemCompletedImageView,
          itemShoppingListItemDragImageView, itemShoppingListItemNameTextView,
          itemShoppingListItemQuantityTextView, itemShoppingListItemRemoveImageButton,
          swipeableView, binding_swipeableViewUnder);
    }
    // For example, if only swipeable_view is missing, the six earlier lookups succeed, id holds
    // R.id.swipeable_view, and the message names it while swipeable_view_under is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
