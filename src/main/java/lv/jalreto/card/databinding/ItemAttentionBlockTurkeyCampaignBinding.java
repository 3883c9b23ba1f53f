/*
 * Binds the item_attention_block_turkey_campaign layout: a MaterialCardView with a days-left text,
 * an image and a TurkeyCampaignProgressView inside a LinearLayout content group. inflate builds
 * the tree and hands it to bind, which resolves the five children in field order. It constructs
 * the binding only when all of them are present, and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignProgressView;

public final class ItemAttentionBlockTurkeyCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayout here, unlike the RelativeLayout bound under the same id in the
   * self-scan, smart-id and update-app bindings.
   */
  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final AppCompatTextView attentionBlockTurkeyCampaignDaysLeftTextView;

  @NonNull
  public final AppCompatImageView attentionBlockTurkeyCampaignImageView;

  /**
   * The lookup result is cast to this declared type on assignment, so a view of another class
   * under this id fails with a ClassCastException rather than producing null.
   */
  @NonNull
  public final TurkeyCampaignProgressView attentionBlockTurkeyCampaignTurkeyCampaignProgressView;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  private ItemAttentionBlockTurkeyCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull AppCompatTextView attentionBlockTurkeyCampaignDaysLeftTextView,
      @NonNull AppCompatImageView attentionBlockTurkeyCampaignImageView,
      @NonNull TurkeyCampaignProgressView attentionBlockTurkeyCampaignTurkeyCampaignProgressView,
      @NonNull ConstraintLayout attentionBlockViewGroup) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockTurkeyCampaignDaysLeftTextView = attentionBlockTurkeyCampaignDaysLeftTextView;
    this.attentionBlockTurkeyCampaignImageView = attentionBlockTurkeyCampaignImageView;
    this.attentionBlockTurkeyCampaignTurkeyCampaignProgressView = attentionBlockTurkeyCampaignTurkeyCampaignProgressView;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockTurkeyCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockTurkeyCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; false defers attaching to the addView call,
    // which runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_attention_block_turkey_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockTurkeyCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call, and id
    // keeps the value of the lookup that failed.
    missingId: {
      id = R.id.attention_block_content_view_group;
      LinearLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_turkey_campaign_days_left_text_view;
      AppCompatTextView attentionBlockTurkeyCampaignDaysLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockTurkeyCampaignDaysLeftTextView == null) {
        break missingId;
      }

      id = R.id.attention_block_turkey_campaign_image_view;
      AppCompatImageView attentionBlockTurkeyCampaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockTurkeyCampaignImageView == null) {
        break missingId;
      }

      id = R.id.attention_block_turkey_campaign_turkey_campaign_progress_view;
      TurkeyCampaignProgressView attentionBlockTurkeyCampaignTurkeyCampaignProgressView = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockTurkeyCampaignTurkeyCampaignProgressView == null) {
        break missingId;
      }

      // The outer view group is checked last here, whereas the other attention-block bindings
      // check it second, so this binding reports a different id when more than one view is
      // missing.
      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      return new ItemAttentionBlockTurkeyCampaignBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockTurkeyCampaignDaysLeftTextView,
          attentionBlockTurkeyCampaignImageView, attentionBlockTurkeyCampaignTurkeyCampaignProgressView,
          attentionBlockViewGroup);
    }
    // For example, if both the image and the progress view are absent, the lookup stops at the
    // image, and only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
