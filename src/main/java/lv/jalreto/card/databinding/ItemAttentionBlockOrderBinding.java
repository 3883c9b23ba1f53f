/*
 * Ties the views of the item_attention_block_order card layout to typed final fields. Creation
 * goes through inflate, which inflates the layout, attaches it when asked and calls bind, or
 * through bind alone on an existing root. bind looks up eight required children one by one in
 * alphabetical ID order, and only if all are present does it call the private constructor. Every
 * field of a returned binding is therefore non-null. The first absent child makes bind throw a
 * NullPointerException carrying that child's resource name.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lv.jalreto.card.R;

/**
 * Holds references into one inflated tree only; it caches nothing else, so each tree needs its own
 * instance.
 */
public final class ItemAttentionBlockOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a LinearLayout, so the element with this ID in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockOrderDateTextView;

  @NonNull
  public final AppCompatTextView itemAttentionBlockOrderDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemAttentionBlockOrderImageView;

  /**
   * A Material CircularProgressIndicator; bind requires it like every other child, so the layout
   * must always contain it.
   */
  @NonNull
  public final CircularProgressIndicator itemAttentionBlockOrderProgressIndicator;

  @NonNull
  public final AppCompatTextView itemAttentionBlockOrderTimeTextView;

  @NonNull
  public final AppCompatTextView itemAttentionBlockOrderTitleTextView;

  /**
   * Private, so instances come only from bind, after all eight views passed their null checks.
   */
  private ItemAttentionBlockOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockOrderDateTextView,
      @NonNull AppCompatTextView itemAttentionBlockOrderDescriptionTextView,
      @NonNull AppCompatImageView itemAttentionBlockOrderImageView,
      @NonNull CircularProgressIndicator itemAttentionBlockOrderProgressIndicator,
      @NonNull AppCompatTextView itemAttentionBlockOrderTimeTextView,
      @NonNull AppCompatTextView itemAttentionBlockOrderTitleTextView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockOrderDateTextView = itemAttentionBlockOrderDateTextView;
    this.itemAttentionBlockOrderDescriptionTextView = itemAttentionBlockOrderDescriptionTextView;
    this.itemAttentionBlockOrderImageView = itemAttentionBlockOrderImageView;
    this.itemAttentionBlockOrderProgressIndicator = itemAttentionBlockOrderProgressIndicator;
    this.itemAttentionBlockOrderTimeTextView = itemAttentionBlockOrderTimeTextView;
    this.itemAttentionBlockOrderTitleTextView = itemAttentionBlockOrderTitleTextView;
  }

  /**
   * Returns the root as the MaterialCardView that bind cast it to.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither given container layout params nor attached; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes the root's layout params, and
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_attention_block_order, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent is a precondition
    // when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing child throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each of the eight lookups so that, after a break, it names the
      // child that failed. For example, if the first five children are found but the progress
      // indicator is missing, id holds item_attention_block_order_progress_indicator and the time
      // and title views are never searched.
      id = R.id.attention_block_content_view_group;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException before the null check.
      LinearLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      // The date, description, time and title children are all AppCompatTextView, so each must be
      // that class in the layout or its assignment throws.
      id = R.id.item_attention_block_order_date_text_view;
      AppCompatTextView itemAttentionBlockOrderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockOrderDateTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_order_description_text_view;
      AppCompatTextView itemAttentionBlockOrderDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockOrderDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_order_image_view;
      AppCompatImageView itemAttentionBlockOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockOrderImageView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_order_progress_indicator;
      CircularProgressIndicator itemAttentionBlockOrderProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockOrderProgressIndicator == null) {
        break missingId;
      }

      id = R.id.item_attention_block_order_time_text_view;
      AppCompatTextView itemAttentionBlockOrderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockOrderTimeTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_order_title_text_view;
      AppCompatTextView itemAttentionBlockOrderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockOrderTitleTextView == null) {
        break missingId;
      }

      // Reached only if all eight lookups succeed. The root cast is done last, so a root that is
      // not a MaterialCardView fails only after every child check passed.
      return new ItemAttentionBlockOrderBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup, itemAttentionBlockOrderDateTextView,
          itemAttentionBlockOrderDescriptionTextView, itemAttentionBlockOrderImageView,
          itemAttentionBlockOrderProgressIndicator, itemAttentionBlockOrderTimeTextView,
          itemAttentionBlockOrderTitleTextView);
    }
    // Looks up the resource name for the stored numeric ID so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing child is reported per call, the first in lookup order, because the search
    // stops at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
