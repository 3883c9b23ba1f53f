/*
 * Gives typed, non-null access to the views of the item_home_attention_block layout, so callers
 * need no id lookups of their own. Both inflate overloads inflate the layout and then pass its
 * root to bind. bind searches under that root for each of eight required children in a fixed
 * order. It stops at the first one that is absent and throws with that view's resource name.
 * Otherwise it passes all the views, with the root cast to MaterialCardView, to the private
 * constructor.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemHomeAttentionBlockBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose MaterialCardView return type spares callers a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemHomeAttentionBlockCardImageView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself instead
   * of searching for a child.
   */
  @NonNull
  public final MaterialCardView itemHomeAttentionBlockCardView;

  @NonNull
  public final LinearLayout itemHomeAttentionBlockCardViewGroup;

  @NonNull
  public final ScrollingPagerIndicator itemHomeAttentionBlockDotsIndicator;

  @NonNull
  public final AppCompatTextView itemHomeAttentionBlockMoneyTextView;

  @NonNull
  public final AppCompatImageButton itemHomeAttentionBlockProfileImageButton;

  @NonNull
  public final FrameLayout itemHomeAttentionBlockProfileViewGroup;

  @NonNull
  public final AppCompatTextView itemHomeAttentionBlockStickersTextView;

  @NonNull
  public final ViewPager2 itemHomeAttentionBlockViewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private ItemHomeAttentionBlockBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemHomeAttentionBlockCardImageView,
      @NonNull MaterialCardView itemHomeAttentionBlockCardView,
      @NonNull LinearLayout itemHomeAttentionBlockCardViewGroup,
      @NonNull ScrollingPagerIndicator itemHomeAttentionBlockDotsIndicator,
      @NonNull AppCompatTextView itemHomeAttentionBlockMoneyTextView,
      @NonNull AppCompatImageButton itemHomeAttentionBlockProfileImageButton,
      @NonNull FrameLayout itemHomeAttentionBlockProfileViewGroup,
      @NonNull AppCompatTextView itemHomeAttentionBlockStickersTextView,
      @NonNull ViewPager2 itemHomeAttentionBlockViewPager) {
    this.rootView = rootView;
    this.itemHomeAttentionBlockCardImageView = itemHomeAttentionBlockCardImageView;
    this.itemHomeAttentionBlockCardView = itemHomeAttentionBlockCardView;
    this.itemHomeAttentionBlockCardViewGroup = itemHomeAttentionBlockCardViewGroup;
    this.itemHomeAttentionBlockDotsIndicator = itemHomeAttentionBlockDotsIndicator;
    this.itemHomeAttentionBlockMoneyTextView = itemHomeAttentionBlockMoneyTextView;
    this.itemHomeAttentionBlockProfileImageButton = itemHomeAttentionBlockProfileImageButton;
    this.itemHomeAttentionBlockProfileViewGroup = itemHomeAttentionBlockProfileViewGroup;
    this.itemHomeAttentionBlockStickersTextView = itemHomeAttentionBlockStickersTextView;
    this.itemHomeAttentionBlockViewPager = itemHomeAttentionBlockViewPager;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAttentionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into LayoutParams, and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAttentionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true. The parent is used only to build
    // layout params that suit it. Attachment is done by the addView below, so with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_home_attention_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeAttentionBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labeled block with a single break and reaches the error code
    // below it. The success path returns from inside the block, so break is the only way out.
    missingId: {
      id = R.id.item_home_attention_block_card_image_view;
      // findChildViewById searches the descendants of the root, not the root itself, so a view may
      // sit at any depth. Its result is assigned without an explicit cast, so a view of another
      // class under this id would throw ClassCastException here.
      AppCompatImageView itemHomeAttentionBlockCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockCardImageView == null) {
        break missingId;
      }

      // The card view is the root itself, so it is taken by cast and not by lookup. A root of
      // another type throws ClassCastException here, but only after the image view has been found.
      MaterialCardView itemHomeAttentionBlockCardView = (MaterialCardView) rootView;

      id = R.id.item_home_attention_block_card_view_group;
      LinearLayout itemHomeAttentionBlockCardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockCardViewGroup == null) {
        break missingId;
      }

      id = R.id.item_home_attention_block_dots_indicator;
      ScrollingPagerIndicator itemHomeAttentionBlockDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockDotsIndicator == null) {
        break missingId;
      }

      id = R.id.item_home_attention_block_money_text_view;
      AppCompatTextView itemHomeAttentionBlockMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockMoneyTextView == null) {
        break missingId;
      }

      id = R.id.item_home_attention_block_profile_image_button;
      AppCompatImageButton itemHomeAttentionBlockProfileImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockProfileImageButton == null) {
        break missingId;
      }

      id = R.id.item_home_attention_block_profile_view_group;
      FrameLayout itemHomeAttentionBlockProfileViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockProfileViewGroup == null) {
        break missingId;
      }

      id = R.id.item_home_attention_block_stickers_text_view;
      AppCompatTextView itemHomeAttentionBlockStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockStickersTextView == null) {
        break missingId;
      }

      id = R.id.item_home_attention_block_view_pager;
      ViewPager2 itemHomeAttentionBlockViewPager = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAttentionBlockViewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The root is cast a second time for the
      // private rootView field.
      return new ItemHomeAttentionBlockBinding((MaterialCardView) rootView,
          itemHomeAttentionBlockCardImageView, itemHomeAttentionBlockCardView,
          itemHomeAttentionBlockCardViewGroup, itemHomeAttentionBlockDotsIndicator,
          itemHomeAttentionBlockMoneyTextView, itemHomeAttentionBlockProfileImageButton,
          itemHomeAttentionBlockProfileViewGroup, itemHomeAttentionBlockStickersTextView,
          itemHomeAttentionBlockViewPager);
    }
    // id still holds the last id tried, which is the missing one. For example, with no money text
    // view the first lookups pass and id is R.id.item_home_attention_block_money_text_view at the
    // break. getResourceName turns that id into a
    // package:id/item_home_attention_block_money_text_view style name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception, never by a null return, so a caller never gets
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
