/*
 * Holds typed references to the views of the item_sprint_campaign_attention_block layout, whose
 * root is a MaterialCardView. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up eight child views by id in a fixed order and builds the binding only when every one is
 * present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * keeps referring to the views found at bind time.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.sprintcampaign.SprintCampaignLabelView;
import lv.jalreto.card.common.sprintcampaign.SprintCampaignView;

public final class ItemSprintCampaignAttentionBlockBinding implements ViewBinding {
  /**
   * The inflated root card is private and is exposed through getRoot, which returns it typed as
   * MaterialCardView rather than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView sprintCampaignActivateTextView;

  @NonNull
  public final AppCompatTextView sprintCampaignActivatedTextView;

  @NonNull
  public final ShapeableImageView sprintCampaignBackgroundImageView;

  @NonNull
  public final SprintCampaignLabelView sprintCampaignLabelView;

  @NonNull
  public final AppCompatTextView sprintCampaignValidTextView;

  @NonNull
  public final SprintCampaignView sprintCampaignView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * view that was found.
   */
  private ItemSprintCampaignAttentionBlockBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView sprintCampaignActivateTextView,
      @NonNull AppCompatTextView sprintCampaignActivatedTextView,
      @NonNull ShapeableImageView sprintCampaignBackgroundImageView,
      @NonNull SprintCampaignLabelView sprintCampaignLabelView,
      @NonNull AppCompatTextView sprintCampaignValidTextView,
      @NonNull SprintCampaignView sprintCampaignView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.sprintCampaignActivateTextView = sprintCampaignActivateTextView;
    this.sprintCampaignActivatedTextView = sprintCampaignActivatedTextView;
    this.sprintCampaignBackgroundImageView = sprintCampaignBackgroundImageView;
    this.sprintCampaignLabelView = sprintCampaignLabelView;
    this.sprintCampaignValidTextView = sprintCampaignValidTextView;
    this.sprintCampaignView = sprintCampaignView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSprintCampaignAttentionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSprintCampaignAttentionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it. The addView below attaches the root only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_sprint_campaign_attention_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSprintCampaignAttentionBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left early with break on the first missing view. Its end is a return,
    // so the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is named in the exception.
      id = R.id.attention_block_content_view_group;
      LinearLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_activate_text_view;
      AppCompatTextView sprintCampaignActivateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignActivateTextView == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_activated_text_view;
      AppCompatTextView sprintCampaignActivatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignActivatedTextView == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_background_image_view;
      ShapeableImageView sprintCampaignBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_label_view;
      SprintCampaignLabelView sprintCampaignLabelView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignLabelView == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_valid_text_view;
      AppCompatTextView sprintCampaignValidTextView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignValidTextView == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_view;
      SprintCampaignView sprintCampaignView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ItemSprintCampaignAttentionBlockBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup, sprintCampaignActivateTextView,
          sprintCampaignActivatedTextView, sprintCampaignBackgroundImageView,
          sprintCampaignLabelView, sprintCampaignValidTextView, sprintCampaignView);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into a full name in the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
