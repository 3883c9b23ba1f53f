/*
 * Binds the item_shopping_list_section_title layout, a FrameLayout root with one title text view.
 * inflate creates the view and hands it to bind, which finds the text view by id and either wraps
 * both or throws a NullPointerException with the missing id's resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemShoppingListSectionTitleBinding implements ViewBinding {
  /**
   * bind stores its argument here after casting it to FrameLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView shoppingListSectionTitleTextView;

  private ItemShoppingListSectionTitleBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView shoppingListSectionTitleTextView) {
    this.rootView = rootView;
    this.shoppingListSectionTitleTextView = shoppingListSectionTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, which keeps the returned view as the
    // section root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shopping_list_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListSectionTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shopping_list_section_title_text_view;
      // The lookup returns null when no matching child exists, which breaks out of the labeled
      // block.
      AppCompatTextView shoppingListSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListSectionTitleTextView == null) {
        break missingId;
      }

      return new ItemShoppingListSectionTitleBinding((FrameLayout) rootView,
          shoppingListSectionTitleTextView);
    }
    // Only one id is checked, so any failure message names shopping_list_section_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
