/*
 * Ties the views of the item_attention_block_notifications card layout to typed final fields.
 * Creation goes through inflate, which inflates, optionally attaches and then calls bind, or
 * through bind alone on an existing root. bind looks up five required children in alphabetical ID
 * order and constructs the binding only when every one is found. A returned instance therefore has
 * no null fields, and a missing child makes bind throw with that child's resource name.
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

/**
 * Keeps view references from one inflated tree and no other state; separate trees need separate
 * bindings.
 */
public final class ItemAttentionBlockNotificationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as a RelativeLayout, matching this layout; if the element with this ID is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockNotificationsActionTextView;

  @NonNull
  public final AppCompatImageView itemAttentionBlockNotificationsImageView;

  @NonNull
  public final LinearLayout itemAttentionBlockNotificationsTextViewGroup;

  /**
   * Reachable only from bind, which rejects any null view before calling it.
   */
  private ItemAttentionBlockNotificationsBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockNotificationsActionTextView,
      @NonNull AppCompatImageView itemAttentionBlockNotificationsImageView,
      @NonNull LinearLayout itemAttentionBlockNotificationsTextViewGroup) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockNotificationsActionTextView = itemAttentionBlockNotificationsActionTextView;
    this.itemAttentionBlockNotificationsImageView = itemAttentionBlockNotificationsImageView;
    this.itemAttentionBlockNotificationsTextViewGroup = itemAttentionBlockNotificationsTextViewGroup;
  }

  /**
   * Returns the view bind received, already cast to MaterialCardView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attachToRoot false, which builds layout params for
    // parent but does not add the root; addView below does that when requested.
    View root = inflater.inflate(R.layout.item_attention_block_notifications, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockNotificationsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Setting id before every lookup means that after a break id names the failed child. For
      // example, if both groups and the action text view are found but the image view is not, id
      // holds item_attention_block_notifications_image_view.
      id = R.id.attention_block_content_view_group;
      // The generic lookup result is cast on assignment, so a view of the wrong class throws
      // ClassCastException rather than being treated as missing.
      RelativeLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_notifications_action_text_view;
      AppCompatTextView itemAttentionBlockNotificationsActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockNotificationsActionTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_notifications_image_view;
      AppCompatImageView itemAttentionBlockNotificationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockNotificationsImageView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_notifications_text_view_group;
      LinearLayout itemAttentionBlockNotificationsTextViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockNotificationsTextViewGroup == null) {
        break missingId;
      }

      // Reached only when all five children were found; the final cast requires the root to be a
      // MaterialCardView.
      return new ItemAttentionBlockNotificationsBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockNotificationsActionTextView, itemAttentionBlockNotificationsImageView,
          itemAttentionBlockNotificationsTextViewGroup);
    }
    // Converts id to its resource name so the failure message identifies the missing child in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
