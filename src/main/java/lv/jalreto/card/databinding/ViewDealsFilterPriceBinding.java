/*
 * Binds the price-range filter layout, which is inflated into a caller-supplied parent, and
 * exposes a Material RangeSlider and three text views. inflate adds the layout's views to parent
 * and uses parent as the root, so no parent-less inflate exists and getRoot returns a plain View.
 * bind resolves the four views by id in a fixed order and throws on the first one not found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import lv.jalreto.card.R;

public final class ViewDealsFilterPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView priceRangeFromValueTextView;

  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final AppCompatTextView priceRangeTextView;

  @NonNull
  public final AppCompatTextView priceRangeToValueTextView;

  private ViewDealsFilterPriceBinding(@NonNull View rootView,
      @NonNull AppCompatTextView priceRangeFromValueTextView,
      @NonNull RangeSlider priceRangeSlider, @NonNull AppCompatTextView priceRangeTextView,
      @NonNull AppCompatTextView priceRangeToValueTextView) {
    this.rootView = rootView;
    this.priceRangeFromValueTextView = priceRangeFromValueTextView;
    this.priceRangeSlider = priceRangeSlider;
    this.priceRangeTextView = priceRangeTextView;
    this.priceRangeToValueTextView = priceRangeToValueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealsFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent is non-null, so this two-argument inflate attaches the views to parent, and bind then
    // searches parent itself.
    inflater.inflate(R.layout.view_deals_filter_price, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDealsFilterPriceBinding bind(@NonNull View rootView) {
    int id;
    // The order is from-value, slider, label, to-value. id is assigned before each lookup, so the
    // message below reports the first absent view.
    missingId: {
      id = R.id.price_range_from_value_text_view;
      AppCompatTextView priceRangeFromValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeFromValueTextView == null) {
        break missingId;
      }

      id = R.id.price_range_slider;
      RangeSlider priceRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSlider == null) {
        break missingId;
      }

      id = R.id.price_range_text_view;
      AppCompatTextView priceRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTextView == null) {
        break missingId;
      }

      id = R.id.price_range_to_value_text_view;
      AppCompatTextView priceRangeToValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeToValueTextView == null) {
        break missingId;
      }

      return new ViewDealsFilterPriceBinding(rootView, priceRangeFromValueTextView,
          priceRangeSlider, priceRangeTextView, priceRangeToValueTextView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
