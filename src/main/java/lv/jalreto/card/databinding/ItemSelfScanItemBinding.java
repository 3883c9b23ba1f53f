/*
 * Holds typed references to the views of the item_self_scan_item layout, so callers can set text
 * and listen to buttons without repeated lookups. Either inflate overload builds the view tree and
 * hands the root to bind. bind resolves every child id in a fixed order and only then calls the
 * private constructor, so an instance never exists with a missing reference. If any id is absent,
 * bind stops at the first one and throws a NullPointerException naming that resource. All fields
 * are final and set once, and the instance keeps no other state.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelTextView;

public final class ItemSelfScanItemBinding implements ViewBinding {
  /**
   * The layout's root card, which is the same object as itemSelfScanItemCardView because bind
   * passes the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LabelTextView itemSelfScanDiscountLabelTextView;

  /**
   * Not a child lookup: bind casts the root itself into this field, so this field and getRoot()
   * return one object.
   */
  @NonNull
  public final MaterialCardView itemSelfScanItemCardView;

  @NonNull
  public final LinearLayout itemSelfScanItemContentViewGroup;

  @NonNull
  public final AppCompatImageButton itemSelfScanItemDecrease;

  @NonNull
  public final AppCompatImageButton itemSelfScanItemIncrease;

  @NonNull
  public final AppCompatTextView itemSelfScanItemName;

  @NonNull
  public final AppCompatTextView itemSelfScanItemPrice;

  @NonNull
  public final AppCompatTextView itemSelfScanItemQuantity;

  @NonNull
  public final AppCompatTextView itemSelfScanItemQuantityAndPrice;

  @NonNull
  public final AppCompatTextView itemSelfScanItemQuantityTitle;

  @NonNull
  public final LinearLayout itemSelfScanItemQuantityView;

  @NonNull
  public final AppCompatTextView itemSelfScanItemTareName;

  @NonNull
  public final AppCompatTextView itemSelfScanItemTarePrice;

  @NonNull
  public final LinearLayout itemSelfScanTareInfo;

  /**
   * Private so that bind is the only way to build an instance; it just stores the already-checked
   * references in the order bind passes them.
   */
  private ItemSelfScanItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LabelTextView itemSelfScanDiscountLabelTextView,
      @NonNull MaterialCardView itemSelfScanItemCardView,
      @NonNull LinearLayout itemSelfScanItemContentViewGroup,
      @NonNull AppCompatImageButton itemSelfScanItemDecrease,
      @NonNull AppCompatImageButton itemSelfScanItemIncrease,
      @NonNull AppCompatTextView itemSelfScanItemName,
      @NonNull AppCompatTextView itemSelfScanItemPrice,
      @NonNull AppCompatTextView itemSelfScanItemQuantity,
      @NonNull AppCompatTextView itemSelfScanItemQuantityAndPrice,
      @NonNull AppCompatTextView itemSelfScanItemQuantityTitle,
      @NonNull LinearLayout itemSelfScanItemQuantityView,
      @NonNull AppCompatTextView itemSelfScanItemTareName,
      @NonNull AppCompatTextView itemSelfScanItemTarePrice,
      @NonNull LinearLayout itemSelfScanTareInfo) {
    this.rootView = rootView;
    this.itemSelfScanDiscountLabelTextView = itemSelfScanDiscountLabelTextView;
    this.itemSelfScanItemCardView = itemSelfScanItemCardView;
    this.itemSelfScanItemContentViewGroup = itemSelfScanItemContentViewGroup;
    this.itemSelfScanItemDecrease = itemSelfScanItemDecrease;
    this.itemSelfScanItemIncrease = itemSelfScanItemIncrease;
    this.itemSelfScanItemName = itemSelfScanItemName;
    this.itemSelfScanItemPrice = itemSelfScanItemPrice;
    this.itemSelfScanItemQuantity = itemSelfScanItemQuantity;
    this.itemSelfScanItemQuantityAndPrice = itemSelfScanItemQuantityAndPrice;
    this.itemSelfScanItemQuantityTitle = itemSelfScanItemQuantityTitle;
    this.itemSelfScanItemQuantityView = itemSelfScanItemQuantityView;
    this.itemSelfScanItemTareName = itemSelfScanItemTareName;
    this.itemSelfScanItemTarePrice = itemSelfScanItemTarePrice;
    this.itemSelfScanTareInfo = itemSelfScanTareInfo;
  }

  /**
   * Returns the card typed as MaterialCardView, narrowing the plain View return of the ViewBinding
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemSelfScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ItemSelfScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is asked for; the parent is still used to
    // build the root's layout params, and the addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.item_self_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child view throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Binds a root that is already inflated, such as a recycled item view; rootView must be a
   * MaterialCardView, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemSelfScanItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id first, so a break leaves the failing view's id for the
    // message below. Checks run in field order, so if both the decrease and increase buttons are
    // missing, only item_self_scan_item_decrease is reported.
    missingId: {
      id = R.id.item_self_scan_discount_label_text_view;
      LabelTextView itemSelfScanDiscountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanDiscountLabelTextView == null) {
        break missingId;
      }

      // The card view is the root itself, so no lookup is done. This cast runs after the discount
      // label check, so a non-card root that also lacks that label fails with the
      // NullPointerException first, not a ClassCastException.
      MaterialCardView itemSelfScanItemCardView = (MaterialCardView) rootView;

      id = R.id.item_self_scan_item_content_view_group;
      LinearLayout itemSelfScanItemContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemContentViewGroup == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_decrease;
      AppCompatImageButton itemSelfScanItemDecrease = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemDecrease == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_increase;
      AppCompatImageButton itemSelfScanItemIncrease = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemIncrease == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_name;
      AppCompatTextView itemSelfScanItemName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemName == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_price;
      AppCompatTextView itemSelfScanItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemPrice == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_quantity;
      AppCompatTextView itemSelfScanItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemQuantity == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_quantity_and_price;
      AppCompatTextView itemSelfScanItemQuantityAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemQuantityAndPrice == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_quantity_title;
      AppCompatTextView itemSelfScanItemQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemQuantityTitle == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_quantity_view;
      LinearLayout itemSelfScanItemQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemQuantityView == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_tare_name;
      AppCompatTextView itemSelfScanItemTareName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemTareName == null) {
        break missingId;
      }

      id = R.id.item_self_scan_item_tare_price;
      AppCompatTextView itemSelfScanItemTarePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanItemTarePrice == null) {
        break missingId;
      }

      id = R.id.item_self_scan_tare_info;
      LinearLayout itemSelfScanTareInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanTareInfo == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups have found a view; the root is cast again for
      // the private rootView field.
      return new ItemSelfScanItemBinding((MaterialCardView) rootView,
          itemSelfScanDiscountLabelTextView, itemSelfScanItemCardView,
          itemSelfScanItemContentViewGroup, itemSelfScanItemDecrease, itemSelfScanItemIncrease,
          itemSelfScanItemName, itemSelfScanItemPrice, itemSelfScanItemQuantity,
          itemSelfScanItemQuantityAndPrice, itemSelfScanItemQuantityTitle,
          itemSelfScanItemQuantityView, itemSelfScanItemTareName, itemSelfScanItemTarePrice,
          itemSelfScanTareInfo);
    }
    // Reached only by a break, so id holds the first missing view's id; getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see the problem at bind time rather than as a
    // later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
