/*
 * Gives typed access to the AR game how-to-play item layout: a LinearLayout root with title,
 * description and rules text views and a ShapeableImageView. inflate builds the tree and passes it
 * to bind, which looks up the four children in order. bind either returns a binding with all of
 * them set or throws, naming the first one missing.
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

import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class ItemArGameInfoHowToPlayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemArGameInfoGameDescriptionTextView;

  @NonNull
  public final ShapeableImageView itemArGameInfoGameImageView;

  @NonNull
  public final AppCompatTextView itemArGameInfoGameRulesTextView;

  @NonNull
  public final AppCompatTextView itemArGameInfoGameTitleTextView;

  private ItemArGameInfoHowToPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemArGameInfoGameDescriptionTextView,
      @NonNull ShapeableImageView itemArGameInfoGameImageView,
      @NonNull AppCompatTextView itemArGameInfoGameRulesTextView,
      @NonNull AppCompatTextView itemArGameInfoGameTitleTextView) {
    this.rootView = rootView;
    this.itemArGameInfoGameDescriptionTextView = itemArGameInfoGameDescriptionTextView;
    this.itemArGameInfoGameImageView = itemArGameInfoGameImageView;
    this.itemArGameInfoGameRulesTextView = itemArGameInfoGameRulesTextView;
    this.itemArGameInfoGameTitleTextView = itemArGameInfoGameTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameInfoHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameInfoHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this item's root even when a
    // parent is given. The parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_ar_game_info_how_to_play, parent, false);
    // true needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameInfoHowToPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_ar_game_info_game_description_text_view;
      // The result is cast to the declared type, so a view with this ID but a different class
      // throws ClassCastException instead of returning null.
      AppCompatTextView itemArGameInfoGameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoGameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_ar_game_info_game_image_view;
      ShapeableImageView itemArGameInfoGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoGameImageView == null) {
        break missingId;
      }

      id = R.id.item_ar_game_info_game_rules_text_view;
      AppCompatTextView itemArGameInfoGameRulesTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoGameRulesTextView == null) {
        break missingId;
      }

      id = R.id.item_ar_game_info_game_title_text_view;
      AppCompatTextView itemArGameInfoGameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameInfoGameTitleTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ItemArGameInfoHowToPlayBinding((LinearLayout) rootView,
          itemArGameInfoGameDescriptionTextView, itemArGameInfoGameImageView,
          itemArGameInfoGameRulesTextView, itemArGameInfoGameTitleTextView);
    }
    // id is whichever ID was set just before the break. If only the rules view is missing, the
    // message names item_ar_game_info_game_rules_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
