/*
 * Binds the item_profile_next_level layout, a material card with a text view and a tier chart, to
 * typed fields. inflate builds the card and calls bind, which looks up both children by id in
 * order and throws naming the first one absent. Callers therefore get either a complete binding or
 * an exception.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.chart.tier.TierChartView;

public final class ItemProfileNextLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemProfileNextLevelHowLevelsWorkTextView;

  /**
   * A custom chart view; bind only confirms that a view with this id exists.
   */
  @NonNull
  public final TierChartView itemProfileNextLevelTierChartView;

  private ItemProfileNextLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemProfileNextLevelHowLevelsWorkTextView,
      @NonNull TierChartView itemProfileNextLevelTierChartView) {
    this.rootView = rootView;
    this.itemProfileNextLevelHowLevelsWorkTextView = itemProfileNextLevelHowLevelsWorkTextView;
    this.itemProfileNextLevelTierChartView = itemProfileNextLevelTierChartView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileNextLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileNextLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below attaches instead and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_next_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileNextLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The text view is looked up before the chart, so if both are missing only
      // item_profile_next_level_how_levels_work_text_view is reported.
      id = R.id.item_profile_next_level_how_levels_work_text_view;
      AppCompatTextView itemProfileNextLevelHowLevelsWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileNextLevelHowLevelsWorkTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_next_level_tier_chart_view;
      TierChartView itemProfileNextLevelTierChartView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileNextLevelTierChartView == null) {
        break missingId;
      }

      return new ItemProfileNextLevelBinding((MaterialCardView) rootView,
          itemProfileNextLevelHowLevelsWorkTextView, itemProfileNextLevelTierChartView);
    }
    // The id left from the last lookup is resolved to its package:type/entry name and appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
