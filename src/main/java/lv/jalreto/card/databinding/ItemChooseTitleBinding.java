/*
 * Binds the item_choose_title layout, a LinearLayout root with link, subtitle and title text
 * views. inflate builds the tree and bind resolves the three children in order. It returns a
 * binding only when all three exist, and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class ItemChooseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemChooseLink;

  @NonNull
  public final AppCompatTextView itemChooseSubtitle;

  @NonNull
  public final AppCompatTextView itemChooseTitle;

  private ItemChooseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemChooseLink, @NonNull AppCompatTextView itemChooseSubtitle,
      @NonNull AppCompatTextView itemChooseTitle) {
    this.rootView = rootView;
    this.itemChooseLink = itemChooseLink;
    this.itemChooseSubtitle = itemChooseSubtitle;
    this.itemChooseTitle = itemChooseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching waits for the flag below, and a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id unchanged, so the throw below reports the
    // link before the subtitle or title.
    missingId: {
      id = R.id.item_choose_link;
      AppCompatTextView itemChooseLink = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseLink == null) {
        break missingId;
      }

      id = R.id.item_choose_subtitle;
      AppCompatTextView itemChooseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseSubtitle == null) {
        break missingId;
      }

      id = R.id.item_choose_title;
      AppCompatTextView itemChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new ItemChooseTitleBinding((LinearLayout) rootView, itemChooseLink,
          itemChooseSubtitle, itemChooseTitle);
    }
    // For example, a layout with a link but no subtitle stops at the second lookup, and the
    // message names item_choose_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
