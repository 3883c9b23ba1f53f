/*
 * Gives typed access to the two buttons of the item_orders_how_to_use layout, whose root is a
 * LinearLayout. Inflation creates the layout, and bind looks up the history button and then the
 * how-to-use button by id. It throws a NullPointerException with the id of the first one not
 * found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemOrdersHowToUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton itemOrdersHistoryButton;

  @NonNull
  public final AppCompatButton itemOrdersHowToUseButton;

  private ItemOrdersHowToUseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton itemOrdersHistoryButton,
      @NonNull AppCompatButton itemOrdersHowToUseButton) {
    this.rootView = rootView;
    this.itemOrdersHistoryButton = itemOrdersHistoryButton;
    this.itemOrdersHowToUseButton = itemOrdersHowToUseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemOrdersHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root can be bound on its own; it is added to parent
    // only afterward, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_orders_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersHowToUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_orders_history_button;
      // If neither button exists, the history button's id is the one reported, since it is checked
      // first.
      AppCompatButton itemOrdersHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdersHistoryButton == null) {
        break missingId;
      }

      id = R.id.item_orders_how_to_use_button;
      AppCompatButton itemOrdersHowToUseButton = ViewBindings.findChildViewById(rootView, id);
      if (itemOrdersHowToUseButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after both buttons were found.
      return new ItemOrdersHowToUseBinding((LinearLayout) rootView, itemOrdersHistoryButton,
          itemOrdersHowToUseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
