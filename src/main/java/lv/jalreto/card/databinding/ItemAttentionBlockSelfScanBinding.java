/*
 * Wraps the views of the item_attention_block_self_scan layout so callers reach the card, its
 * image, title, action text and their containers as typed fields. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up all six required children by id and
 * constructs the binding only when every one is present. The first id that cannot be found ends
 * binding with a NullPointerException naming that resource, so a layout edit that drops a view
 * fails on first inflation.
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

public final class ItemAttentionBlockSelfScanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Resolved from attention_block_content_view_group, which must be a RelativeLayout here, while
   * the turkey campaign and birthday layouts bind the same id as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockSelfScanActionTextView;

  @NonNull
  public final AppCompatImageView itemAttentionBlockSelfScanImageView;

  @NonNull
  public final LinearLayout itemAttentionBlockSelfScanTextViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockSelfScanTitleTextView;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ItemAttentionBlockSelfScanBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockSelfScanActionTextView,
      @NonNull AppCompatImageView itemAttentionBlockSelfScanImageView,
      @NonNull LinearLayout itemAttentionBlockSelfScanTextViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockSelfScanTitleTextView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockSelfScanActionTextView = itemAttentionBlockSelfScanActionTextView;
    this.itemAttentionBlockSelfScanImageView = itemAttentionBlockSelfScanImageView;
    this.itemAttentionBlockSelfScanTextViewGroup = itemAttentionBlockSelfScanTextViewGroup;
    this.itemAttentionBlockSelfScanTitleTextView = itemAttentionBlockSelfScanTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockSelfScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockSelfScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container, but false
    // keeps the inflater from attaching it; attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_attention_block_self_scan, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockSelfScanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the return and
    // reaching the error path with id still holding the failed lookup; lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.attention_block_content_view_group;
      RelativeLayout attentionBlockContentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockContentViewGroup == null) {
        break missingId;
      }

      id = R.id.attention_block_view_group;
      ConstraintLayout attentionBlockViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (attentionBlockViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_self_scan_action_text_view;
      AppCompatTextView itemAttentionBlockSelfScanActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockSelfScanActionTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_self_scan_image_view;
      AppCompatImageView itemAttentionBlockSelfScanImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockSelfScanImageView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_self_scan_text_view_group;
      LinearLayout itemAttentionBlockSelfScanTextViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockSelfScanTextViewGroup == null) {
        break missingId;
      }

      id = R.id.item_attention_block_self_scan_title_text_view;
      AppCompatTextView itemAttentionBlockSelfScanTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockSelfScanTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView; any other root type
      // fails here with a ClassCastException.
      return new ItemAttentionBlockSelfScanBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockSelfScanActionTextView, itemAttentionBlockSelfScanImageView,
          itemAttentionBlockSelfScanTextViewGroup, itemAttentionBlockSelfScanTitleTextView);
    }
    // For example, if only the action text view is absent, the first two lookups succeed, id is
    // left at item_attention_block_self_scan_action_text_view, and the message ends with that
    // resource's full name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
