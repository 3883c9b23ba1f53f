/*
 * Ties the views of the item_attention_block_kids_birthday card layout to typed final fields.
 * Either inflate overload inflates the layout and passes the root to bind, which finds four
 * required children by ID in alphabetical ID order. Only then does it construct the binding, so
 * every field of a returned instance is non-null. Otherwise it throws, naming the first absent
 * child.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import lv.jalreto.card.R;

/**
 * An immutable holder of view references from one inflated tree, with no other state.
 */
public final class ItemAttentionBlockKidsBirthdayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a LinearLayout here, so the layout element with this ID must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockKidsBirthdayTextView;

  /**
   * A plain android.view.TextureView rather than an AppCompat or Material widget; this binding
   * only exposes it and configures nothing on it.
   */
  @NonNull
  public final TextureView itemAttentionBlockKidsBirthdayTextureView;

  private ItemAttentionBlockKidsBirthdayBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockKidsBirthdayTextView,
      @NonNull TextureView itemAttentionBlockKidsBirthdayTextureView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockKidsBirthdayTextView = itemAttentionBlockKidsBirthdayTextView;
    this.itemAttentionBlockKidsBirthdayTextureView = itemAttentionBlockKidsBirthdayTextureView;
  }

  /**
   * Returns the root cast in bind, typed as MaterialCardView for callers.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockKidsBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockKidsBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.item_attention_block_kids_birthday, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing child throws after the tree has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockKidsBirthdayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves id naming the child that was not
      // found.
      id = R.id.attention_block_content_view_group;
      // The result is cast to the declared type on assignment, so a wrong view class throws
      // ClassCastException here, not a NullPointerException.
      LinearLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_kids_birthday_text_view;
      AppCompatTextView itemAttentionBlockKidsBirthdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockKidsBirthdayTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_kids_birthday_texture_view;
      TextureView itemAttentionBlockKidsBirthdayTextureView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockKidsBirthdayTextureView == null) {
        break missingId;
      }

      // Reached only when all four children exist. The root cast comes last, so a non-card root
      // fails only after the child checks pass.
      return new ItemAttentionBlockKidsBirthdayBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockKidsBirthdayTextView, itemAttentionBlockKidsBirthdayTextureView);
    }
    // The resource name is used in the message because the numeric ID alone does not identify the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
