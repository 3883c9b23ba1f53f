/*
 * Inflates or binds the item_language layout, holding its FrameLayout root and the single text
 * view for the name. Each inflate overload builds the tree and hands its root to bind. bind finds
 * the text view by ID before the private constructor runs, so an instance never lacks it.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemLanguageNameTextView;

  private ItemLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemLanguageNameTextView) {
    this.rootView = rootView;
    this.itemLanguageNameTextView = itemLanguageNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params here. Because the add is done below, the parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_language_name_text_view;
      AppCompatTextView itemLanguageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageNameTextView == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new ItemLanguageBinding((FrameLayout) rootView, itemLanguageNameTextView);
    }
    // id names the lookup that failed, and getResourceName turns it into the text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
