/*
 * Binds the item_attention_block_smart_id layout, a MaterialCardView holding an image, a text
 * group and an action text inside two container groups. inflate creates the tree and bind checks
 * the five required children in turn. Any absent id aborts with a NullPointerException that names
 * the resource.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemAttentionBlockSmartIdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Expected as a RelativeLayout in this layout; the same id is a LinearLayout in some other
   * attention-block layouts.
   */
  @NonNull
  public final RelativeLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatImageView itemAttentionBlockLocationImageView;

  @NonNull
  public final LinearLayout itemAttentionBlockLocationTextViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockSmartIdActionTextView;

  private ItemAttentionBlockSmartIdBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatImageView itemAttentionBlockLocationImageView,
      @NonNull LinearLayout itemAttentionBlockLocationTextViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockSmartIdActionTextView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockLocationImageView = itemAttentionBlockLocationImageView;
    this.itemAttentionBlockLocationTextViewGroup = itemAttentionBlockLocationTextViewGroup;
    this.itemAttentionBlockSmartIdActionTextView = itemAttentionBlockSmartIdActionTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockSmartIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockSmartIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get that parent's layout
    // parameters, while attachment stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.item_attention_block_smart_id, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockSmartIdBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path can name exactly the view that was not found.
    int id;
    // A null from any lookup jumps past the return to the throw below; because checks run top to
    // bottom, a layout missing several views reports only the earliest.
    missingId: {
      id = R.id.attention_block_content_view_group;
      RelativeLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_location_image_view;
      AppCompatImageView itemAttentionBlockLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockLocationImageView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_location_text_view_group;
      LinearLayout itemAttentionBlockLocationTextViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockLocationTextViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_smart_id_action_text_view;
      AppCompatTextView itemAttentionBlockSmartIdActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockSmartIdActionTextView == null) {
        break missingId;
      }

      // A root element that is not a MaterialCardView makes this cast throw a ClassCastException
      // instead of the NullPointerException used for missing children.
      return new ItemAttentionBlockSmartIdBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup, itemAttentionBlockLocationImageView,
          itemAttentionBlockLocationTextViewGroup, itemAttentionBlockSmartIdActionTextView);
    }
    // For example, a layout lacking only the smart-id action text view passes four lookups, and
    // the message then ends with the full name of item_attention_block_smart_id_action_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
