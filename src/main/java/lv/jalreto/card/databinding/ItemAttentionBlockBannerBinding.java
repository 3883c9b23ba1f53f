/*
 * Binds the item_attention_block_banner layout: a MaterialCardView root holding a ConstraintLayout
 * group and a ShapeableImageView. inflate loads the layout detached, attaches it on request, and
 * passes the root to bind. bind finds the group and then the image by id, and throws a
 * NullPointerException naming the first one missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class ItemAttentionBlockBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child found by id. It is not the card returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final ShapeableImageView itemAttentionBlockBannerImageView;

  private ItemAttentionBlockBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull ShapeableImageView itemAttentionBlockBannerImageView) {
    this.rootView = rootView;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockBannerImageView = itemAttentionBlockBannerImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_attention_block_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockBannerBinding bind(@NonNull View rootView) {
    int id;
    // The group is looked up before the image; if both are absent, only attention_block_view_group
    // is reported.
    missingId: {
      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_banner_image_view;
      ShapeableImageView itemAttentionBlockBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockBannerImageView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other type raises ClassCastException here.
      return new ItemAttentionBlockBannerBinding((MaterialCardView) rootView, attentionBlockViewGroup,
          itemAttentionBlockBannerImageView);
    }
    // The message holds the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
