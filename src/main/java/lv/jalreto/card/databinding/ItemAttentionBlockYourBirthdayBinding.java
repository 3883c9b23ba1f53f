/*
 * Binds the item_attention_block_your_birthday layout, a MaterialCardView with a single image
 * inside a LinearLayout content group and an outer ConstraintLayout. bind needs all three views
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemAttentionBlockYourBirthdayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A LinearLayout here, while some other attention-block layouts use a RelativeLayout under this
   * id.
   */
  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatImageView itemAttentionBlockYourBirthdayImageView;

  private ItemAttentionBlockYourBirthdayBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatImageView itemAttentionBlockYourBirthdayImageView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockYourBirthdayImageView = itemAttentionBlockYourBirthdayImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockYourBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockYourBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves attachment to the flag; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_attention_block_your_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockYourBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order, and any null one breaks out past the return with id left at the
    // missing view.
    missingId: {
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

      id = R.id.item_attention_block_your_birthday_image_view;
      AppCompatImageView itemAttentionBlockYourBirthdayImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockYourBirthdayImageView == null) {
        break missingId;
      }

      // Any root element other than a MaterialCardView makes this cast throw.
      return new ItemAttentionBlockYourBirthdayBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockYourBirthdayImageView);
    }
    // If only the birthday image is missing, both groups resolve and the message names
    // item_attention_block_your_birthday_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
