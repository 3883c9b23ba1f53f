/*
 * Binds the item_profile_item layout: a LinearLayout root with a title text view and a value text
 * view, looked up once in bind and kept in final fields. The inflate overloads inflate the layout
 * and pass its root to bind, which either returns the finished binding or throws, naming the first
 * absent view.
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

public final class ItemProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemProfileItemTitleTextView;

  @NonNull
  public final AppCompatTextView itemProfileItemValueTextView;

  /**
   * Reached only from bind, so both text views are non-null once an instance exists.
   */
  private ItemProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemProfileItemTitleTextView,
      @NonNull AppCompatTextView itemProfileItemValueTextView) {
    this.rootView = rootView;
    this.itemProfileItemTitleTextView = itemProfileItemTitleTextView;
    this.itemProfileItemValueTextView = itemProfileItemValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; when attachToParent is true, the root is added
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title is checked before the value, so if both are missing the message names the title's
   * id; a root other than a LinearLayout throws ClassCastException when the binding is built.
   */
  @NonNull
  public static ItemProfileItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_profile_item_title_text_view;
      AppCompatTextView itemProfileItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_item_value_text_view;
      AppCompatTextView itemProfileItemValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileItemValueTextView == null) {
        break missingId;
      }

      return new ItemProfileItemBinding((LinearLayout) rootView, itemProfileItemTitleTextView,
          itemProfileItemValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
