/*
 * Binds the view_tier_chart layout, a LinearLayout root with six AppCompatTextView children found
 * by id. The inflate overloads produce a view and pass it to bind. bind looks up the six text
 * views in a fixed order, stops at the first one absent and throws with its resource name. An
 * instance therefore exists only when all six are found, and each public field is final and set
 * once.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewTierChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tierChartActiveLevelDiscountTextView;

  @NonNull
  public final AppCompatTextView tierChartActiveLevelTextView;

  @NonNull
  public final AppCompatTextView tierChartCentsTextView;

  @NonNull
  public final AppCompatTextView tierChartCurrencyTextView;

  @NonNull
  public final AppCompatTextView tierChartEuroTextView;

  @NonNull
  public final AppCompatTextView tierChartInfoTextView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow the same order as the lookups in bind.
   */
  private ViewTierChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tierChartActiveLevelDiscountTextView,
      @NonNull AppCompatTextView tierChartActiveLevelTextView,
      @NonNull AppCompatTextView tierChartCentsTextView,
      @NonNull AppCompatTextView tierChartCurrencyTextView,
      @NonNull AppCompatTextView tierChartEuroTextView,
      @NonNull AppCompatTextView tierChartInfoTextView) {
    this.rootView = rootView;
    this.tierChartActiveLevelDiscountTextView = tierChartActiveLevelDiscountTextView;
    this.tierChartActiveLevelTextView = tierChartActiveLevelTextView;
    this.tierChartCentsTextView = tierChartCentsTextView;
    this.tierChartCurrencyTextView = tierChartCurrencyTextView;
    this.tierChartEuroTextView = tierChartEuroTextView;
    this.tierChartInfoTextView = tierChartInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTierChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTierChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent supplies only layout params. When attachToParent is true the
    // view is added on the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_tier_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTierChartBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so its last value survives a break and identifies the
    // failed lookup for the throw below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. With both the cents and info views absent, the break at the cents check leaves id as
      // tier_chart_cents_text_view, and the info view is never searched.
      id = R.id.tier_chart_active_level_discount_text_view;
      AppCompatTextView tierChartActiveLevelDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierChartActiveLevelDiscountTextView == null) {
        break missingId;
      }

      id = R.id.tier_chart_active_level_text_view;
      AppCompatTextView tierChartActiveLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierChartActiveLevelTextView == null) {
        break missingId;
      }

      id = R.id.tier_chart_cents_text_view;
      AppCompatTextView tierChartCentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierChartCentsTextView == null) {
        break missingId;
      }

      id = R.id.tier_chart_currency_text_view;
      AppCompatTextView tierChartCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierChartCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.tier_chart_euro_text_view;
      AppCompatTextView tierChartEuroTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierChartEuroTextView == null) {
        break missingId;
      }

      id = R.id.tier_chart_info_text_view;
      AppCompatTextView tierChartInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (tierChartInfoTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ViewTierChartBinding((LinearLayout) rootView, tierChartActiveLevelDiscountTextView,
          tierChartActiveLevelTextView, tierChartCentsTextView, tierChartCurrencyTextView,
          tierChartEuroTextView, tierChartInfoTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // with id/ followed by the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
