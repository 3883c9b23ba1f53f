/*
 * Inflates or binds the item_level_how_to layout and keeps its LinearLayout root plus three text
 * views for amount, benefit and name. The inflate overloads build the tree and pass the root to
 * bind. bind must find all three children by ID before the private constructor is called, so no
 * instance holds a missing view.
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

public final class ItemLevelHowToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemLevelHowToAmountTextView;

  @NonNull
  public final AppCompatTextView itemLevelHowToBenefitTextView;

  @NonNull
  public final AppCompatTextView itemLevelHowToNameTextView;

  private ItemLevelHowToBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemLevelHowToAmountTextView,
      @NonNull AppCompatTextView itemLevelHowToBenefitTextView,
      @NonNull AppCompatTextView itemLevelHowToNameTextView) {
    this.rootView = rootView;
    this.itemLevelHowToAmountTextView = itemLevelHowToAmountTextView;
    this.itemLevelHowToBenefitTextView = itemLevelHowToBenefitTextView;
    this.itemLevelHowToNameTextView = itemLevelHowToNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but attachToRoot is false, so the add below is the only
    // attach. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_level_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelHowToBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Order is amount, benefit, name. Because the block exits at the first null, if the benefit
    // and name views are both absent the error names the benefit view.
    missingId: {
      id = R.id.item_level_how_to_amount_text_view;
      AppCompatTextView itemLevelHowToAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelHowToAmountTextView == null) {
        break missingId;
      }

      id = R.id.item_level_how_to_benefit_text_view;
      AppCompatTextView itemLevelHowToBenefitTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelHowToBenefitTextView == null) {
        break missingId;
      }

      id = R.id.item_level_how_to_name_text_view;
      AppCompatTextView itemLevelHowToNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelHowToNameTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemLevelHowToBinding((LinearLayout) rootView, itemLevelHowToAmountTextView,
          itemLevelHowToBenefitTextView, itemLevelHowToNameTextView);
    }
    // id holds the failing lookup's ID at this point, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
