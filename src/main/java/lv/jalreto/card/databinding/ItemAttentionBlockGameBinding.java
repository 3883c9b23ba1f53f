/*
 * Binds item_attention_block_game, a MaterialCardView card holding a content LinearLayout, a
 * ConstraintLayout group and a circular progress indicator. It shares the two group ids with the
 * card attention block layout, but its progress indicator has an id of its own and it has no text
 * views. Creation runs inflate and then bind. bind throws naming the first of the three children
 * it cannot find, so every field of a returned binding is set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lv.jalreto.card.R;

public final class ItemAttentionBlockGameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same id as the content group in the card attention block binding; here it is resolved within
   * the game layout.
   */
  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  @NonNull
  public final CircularProgressIndicator itemAttentionBlockGameProgressIndicator;

  private ItemAttentionBlockGameBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull CircularProgressIndicator itemAttentionBlockGameProgressIndicator) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockGameProgressIndicator = itemAttentionBlockGameProgressIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the parent supply layout params while inflate still
    // returns the card root that bind casts. Attaching happens below, only when attachToParent is
    // true and parent is therefore required.
    View root = inflater.inflate(R.layout.item_attention_block_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if attention_block_view_group is missing, the content group is found first. id is
    // then reassigned to attention_block_view_group and the break leaves it there, so the message
    // names that view.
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

      id = R.id.item_attention_block_game_progress_indicator;
      CircularProgressIndicator itemAttentionBlockGameProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockGameProgressIndicator == null) {
        break missingId;
      }

      // All three children were found; the cast requires the layout root to be a MaterialCardView.
      return new ItemAttentionBlockGameBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockGameProgressIndicator);
    }
    // Reached only through one of the three breaks. The NullPointerException carries the resource
    // name rather than the bare int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
