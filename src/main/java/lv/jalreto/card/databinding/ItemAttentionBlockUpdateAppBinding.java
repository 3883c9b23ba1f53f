/*
 * Binds the item_attention_block_update_app layout, a MaterialCardView holding an image, a text
 * group and an action text inside two container groups. inflate creates the tree and bind requires
 * all five children. Binding either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemAttentionBlockUpdateAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Bound as a RelativeLayout, the same type the self-scan and smart-id bindings use for this id.
   */
  @NonNull
  public final RelativeLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockUpdateAppActionTextView;

  @NonNull
  public final AppCompatImageView itemAttentionBlockUpdateAppImageView;

  @NonNull
  public final LinearLayout itemAttentionBlockUpdateAppTextViewGroup;

  /**
   * Reached only from bind once every reference has been found, which keeps all public fields
   * non-null.
   */
  private ItemAttentionBlockUpdateAppBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockUpdateAppActionTextView,
      @NonNull AppCompatImageView itemAttentionBlockUpdateAppImageView,
      @NonNull LinearLayout itemAttentionBlockUpdateAppTextViewGroup) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockUpdateAppActionTextView = itemAttentionBlockUpdateAppActionTextView;
    this.itemAttentionBlockUpdateAppImageView = itemAttentionBlockUpdateAppImageView;
    this.itemAttentionBlockUpdateAppTextViewGroup = itemAttentionBlockUpdateAppTextViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout parameters come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the root; the parent still supplies layout
    // parameters, and the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.item_attention_block_update_app, parent, false);
    // A true attachToParent with a null parent throws here, since addView is invoked on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks straight out of this block to the error path, and id keeps the failed
    // value; checking stops at the first gap.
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

      id = R.id.item_attention_block_update_app_action_text_view;
      AppCompatTextView itemAttentionBlockUpdateAppActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockUpdateAppActionTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_update_app_image_view;
      AppCompatImageView itemAttentionBlockUpdateAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockUpdateAppImageView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_update_app_text_view_group;
      LinearLayout itemAttentionBlockUpdateAppTextViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockUpdateAppTextViewGroup == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root and throws a ClassCastException for any other
      // root type.
      return new ItemAttentionBlockUpdateAppBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockUpdateAppActionTextView, itemAttentionBlockUpdateAppImageView,
          itemAttentionBlockUpdateAppTextViewGroup);
    }
    // The numeric id becomes its resource name, for example the full name of
    // item_attention_block_update_app_image_view when only that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
