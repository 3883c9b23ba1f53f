/*
 * Ties the views of the item_attention_block_digital_receipts layout, a card whose root is a
 * MaterialCardView, to typed final fields. Either inflate overload creates the layout and hands
 * its root to bind. Callers that already hold an inflated root can call bind directly. bind looks
 * up the five required children by ID in a fixed order, and only if every lookup succeeds does it
 * call the private constructor. A returned object therefore always holds every view; a missing
 * child makes bind throw instead of returning a partial object.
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
 * Instances only keep references to views in one inflated tree and have no other state, so each
 * binding belongs to the tree it was bound from.
 */
public final class ItemAttentionBlockDigitalReceiptsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to MaterialCardView, and is handed out by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Declared as a RelativeLayout, so the element with this ID in the layout must be one; otherwise
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockDigitalReceiptsActionTextView;

  @NonNull
  public final AppCompatImageView itemAttentionBlockDigitalReceiptsImageView;

  @NonNull
  public final LinearLayout itemAttentionBlockDigitalReceiptsTextViewGroup;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemAttentionBlockDigitalReceiptsBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockDigitalReceiptsActionTextView,
      @NonNull AppCompatImageView itemAttentionBlockDigitalReceiptsImageView,
      @NonNull LinearLayout itemAttentionBlockDigitalReceiptsTextViewGroup) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockDigitalReceiptsActionTextView = itemAttentionBlockDigitalReceiptsActionTextView;
    this.itemAttentionBlockDigitalReceiptsImageView = itemAttentionBlockDigitalReceiptsImageView;
    this.itemAttentionBlockDigitalReceiptsTextViewGroup = itemAttentionBlockDigitalReceiptsTextViewGroup;
  }

  /**
   * Narrows the ViewBinding return type to MaterialCardView, so callers get card methods without
   * casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockDigitalReceiptsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated on its own and never attached; the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater with attachToRoot false, so the root gets layout params suited to
   * parent without being added; attaching happens only through addView below.
   */
  @NonNull
  public static ItemAttentionBlockDigitalReceiptsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attention_block_digital_receipts, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already attached when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockDigitalReceiptsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the child that failed.
      // For example, if both groups are found but the action text view is not, id holds
      // item_attention_block_digital_receipts_action_text_view when control leaves the block.
      id = R.id.attention_block_content_view_group;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead of reaching the null check.
      RelativeLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_digital_receipts_action_text_view;
      AppCompatTextView itemAttentionBlockDigitalReceiptsActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockDigitalReceiptsActionTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_digital_receipts_image_view;
      AppCompatImageView itemAttentionBlockDigitalReceiptsImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockDigitalReceiptsImageView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_digital_receipts_text_view_group;
      LinearLayout itemAttentionBlockDigitalReceiptsTextViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockDigitalReceiptsTextViewGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast happens last, so a root that is
      // not a MaterialCardView fails only after every child was found.
      return new ItemAttentionBlockDigitalReceiptsBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockDigitalReceiptsActionTextView,
          itemAttentionBlockDigitalReceiptsImageView,
          itemAttentionBlockDigitalReceiptsTextViewGroup);
    }
    // Turns the numeric ID into its full resource name so the message names the layout entry, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is reported, because the children after it are
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
