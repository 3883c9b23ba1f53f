/*
 * Binds the item_attention_block_active_level layout to typed fields: a material card holding two
 * layout groups and a tier chart. inflate creates the card and calls bind, which finds each child
 * by id in turn. bind either returns a binding with all three set or throws naming the first child
 * not found.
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

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.chart.tier.TierChartView;

public final class ItemAttentionBlockActiveLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout attentionBlockContentViewGroup;

  @NonNull
  public final ConstraintLayout attentionBlockViewGroup;

  /**
   * A custom chart view found like any other child; bind checks only that it exists, not its
   * state.
   */
  @NonNull
  public final TierChartView itemAttentionBlockLevelTierChartView;

  private ItemAttentionBlockActiveLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout attentionBlockContentViewGroup,
      @NonNull ConstraintLayout attentionBlockViewGroup,
      @NonNull TierChartView itemAttentionBlockLevelTierChartView) {
    this.rootView = rootView;
    this.attentionBlockContentViewGroup = attentionBlockContentViewGroup;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemAttentionBlockLevelTierChartView = itemAttentionBlockLevelTierChartView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionBlockActiveLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionBlockActiveLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below does it instead and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_attention_block_active_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionBlockActiveLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The order of lookups decides which id a failure reports: if both groups are absent, only
      // attention_block_content_view_group is named, because it is checked first.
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

      id = R.id.item_attention_block_level_tier_chart_view;
      TierChartView itemAttentionBlockLevelTierChartView = ViewBindings.findChildViewById(rootView, id);
      if (itemAttentionBlockLevelTierChartView == null) {
        break missingId;
      }

      // Casts the root to the card type; any other root class throws ClassCastException before a
      // binding is made.
      return new ItemAttentionBlockActiveLevelBinding((MaterialCardView) rootView,
          attentionBlockContentViewGroup, attentionBlockViewGroup,
          itemAttentionBlockLevelTierChartView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
