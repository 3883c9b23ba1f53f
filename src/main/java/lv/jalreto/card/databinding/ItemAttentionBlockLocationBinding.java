/*
 * Ties the views of the item_attention_block_location card layout to typed final fields. inflate
 * creates the layout, optionally adds it to a parent and then calls bind. Callers holding an
 * existing root can also call bind directly. bind searches for five required children in
 * alphabetical ID order and builds the binding only if all exist, so a returned instance never has
 * a null field. On the first missing child it throws with that child's resource name.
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
 * Holds references into a single inflated tree and nothing else, so it is valid only as long as
 * that tree is in use.
 */
public final class ItemAttentionBlockLocationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A RelativeLayout in this layout; the same ID appears with LinearLayout in other bindings, so
   * the declared type must match this layout's element or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockLocationActionTextView;

  @NonNull
  public final AppCompatImageView itemAttentionBlockLocationImageView;

  @NonNull
  public final LinearLayout itemAttentionBlockLocationTextViewGroup;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ItemAttentionBlockLocationBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockLocationActionTextView,
      @NonNull AppCompatImageView itemAttentionBlockLocationImageView,
      @NonNull LinearLayout itemAttentionBlockLocationTextViewGroup) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockLocationActionTextView = itemAttentionBlockLocationActionTextView;
    this.itemAttentionBlockLocationImageView = itemAttentionBlockLocationImageView;
    this.itemAttentionBlockLocationTextViewGroup = itemAttentionBlockLocationTextViewGroup;
  }

  /**
   * Gives the root as a MaterialCardView, the type bind cast it to.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent for layout params and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.item_attention_block_location, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing child the root stays attached while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockLocationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the statement after the labelled block can name whichever
      // child caused the break. For example, if only the image view is missing, id holds
      // item_attention_block_location_image_view there.
      id = R.id.attention_block_content_view_group;
      // The generic result is cast on assignment, so a view with this ID but the wrong class fails
      // with ClassCastException before the null check.
      RelativeLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_location_action_text_view;
      AppCompatTextView itemAttentionBlockLocationActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockLocationActionTextView == null) {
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

      // Runs only after all five lookups succeed; the root must be a MaterialCardView or this cast
      // throws.
      return new ItemAttentionBlockLocationBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockLocationActionTextView, itemAttentionBlockLocationImageView,
          itemAttentionBlockLocationTextViewGroup);
    }
    // Resolves the stored ID to its resource name, so the failure names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
