/*
 * Binds the item_attention_block_card layout, a MaterialCardView holding two nested groups, a
 * circular progress indicator and four text views for money, euro savings, cents savings and
 * stickers. inflate builds the view tree, and bind collects the seven children by id. Callers then
 * set texts and progress through typed fields rather than separate lookups. If any of the seven is
 * missing, bind throws before a binding exists, so no field is ever null. The two group ids are
 * the same R.id constants the game attention block binding looks up.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lv.jalreto.card.R;

public final class ItemAttentionBlockCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The game attention block binding uses this same id; which view it resolves to depends only on
   * the layout that was inflated.
   */
  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final AppCompatTextView itemAttentionBlockCardMoneyTextView;

  @NonNull
  public final CircularProgressIndicator itemAttentionBlockCardProgressIndicator;

  /**
   * Euro and cents savings are separate views, each found under its own id, so both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView itemAttentionBlockCardSavingsCentsTextView;

  @NonNull
  public final AppCompatTextView itemAttentionBlockCardSavingsEuroTextView;

  @NonNull
  public final AppCompatTextView itemAttentionBlockCardStickersTextView;

  private ItemAttentionBlockCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull AppCompatTextView itemAttentionBlockCardMoneyTextView,
      @NonNull CircularProgressIndicator itemAttentionBlockCardProgressIndicator,
      @NonNull AppCompatTextView itemAttentionBlockCardSavingsCentsTextView,
      @NonNull AppCompatTextView itemAttentionBlockCardSavingsEuroTextView,
      @NonNull AppCompatTextView itemAttentionBlockCardStickersTextView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockCardMoneyTextView = itemAttentionBlockCardMoneyTextView;
    this.itemAttentionBlockCardProgressIndicator = itemAttentionBlockCardProgressIndicator;
    this.itemAttentionBlockCardSavingsCentsTextView = itemAttentionBlockCardSavingsCentsTextView;
    this.itemAttentionBlockCardSavingsEuroTextView = itemAttentionBlockCardSavingsEuroTextView;
    this.itemAttentionBlockCardStickersTextView = itemAttentionBlockCardStickersTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no container: the card root is returned without layout params from a parent
    // and without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the card root layout params built for
    // that parent. It also makes inflate return the card itself, which bind needs for its
    // MaterialCardView cast.
    View root = inflater.inflate(R.layout.item_attention_block_card, parent, false);
    // addView is called only on request, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups follow declaration order. findChildViewById searches inside rootView, so
    // only its descendants can match, never the card itself. If only the progress indicator and
    // the stickers text are missing, the exception names
    // item_attention_block_card_progress_indicator, the earlier of the two.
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

      id = R.id.item_attention_block_card_money_text_view;
      AppCompatTextView itemAttentionBlockCardMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockCardMoneyTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_card_progress_indicator;
      CircularProgressIndicator itemAttentionBlockCardProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockCardProgressIndicator == null) {
        break missingId;
      }

      id = R.id.item_attention_block_card_savings_cents_text_view;
      AppCompatTextView itemAttentionBlockCardSavingsCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockCardSavingsCentsTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_card_savings_euro_text_view;
      AppCompatTextView itemAttentionBlockCardSavingsEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockCardSavingsEuroTextView == null) {
        break missingId;
      }

      id = R.id.item_attention_block_card_stickers_text_view;
      AppCompatTextView itemAttentionBlockCardStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockCardStickersTextView == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all children are found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemAttentionBlockCardBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockCardMoneyTextView, itemAttentionBlockCardProgressIndicator,
          itemAttentionBlockCardSavingsCentsTextView, itemAttentionBlockCardSavingsEuroTextView,
          itemAttentionBlockCardStickersTextView);
    }
    // id still holds the constant assigned just before the failed lookup. getResourceName turns it
    // into a readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
