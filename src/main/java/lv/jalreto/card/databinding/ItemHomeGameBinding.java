/*
 * Gives typed access to the eight views of the item_home_game layout under its LinearLayout root,
 * including a Material CircularProgressIndicator and a LabelTextView. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each required child in a fixed order
 * and throws with the resource name of the first one that is absent. When every lookup succeeds,
 * bind casts the root and passes all views to the private constructor, so every public field is
 * non-null once an instance exists.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelTextView;

public final class ItemHomeGameBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind's cast requires the root of the layout to be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView gameCollectedTextView;

  @NonNull
  public final AppCompatImageView itemHomeBackgroundImageView;

  @NonNull
  public final AppCompatImageView itemHomeGameImageView;

  @NonNull
  public final AppCompatTextView itemHomeGameInfoTextView;

  @NonNull
  public final AppCompatImageView itemHomeGameLockImageView;

  @NonNull
  public final CircularProgressIndicator itemHomeGameProgressIndicator;

  @NonNull
  public final LabelTextView itemHomeGameStatusLabelTextView;

  @NonNull
  public final AppCompatTextView itemHomeGameTitleTextView;

  /**
   * Only assigns fields; bind has already checked every argument for null.
   */
  private ItemHomeGameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView gameCollectedTextView,
      @NonNull AppCompatImageView itemHomeBackgroundImageView,
      @NonNull AppCompatImageView itemHomeGameImageView,
      @NonNull AppCompatTextView itemHomeGameInfoTextView,
      @NonNull AppCompatImageView itemHomeGameLockImageView,
      @NonNull CircularProgressIndicator itemHomeGameProgressIndicator,
      @NonNull LabelTextView itemHomeGameStatusLabelTextView,
      @NonNull AppCompatTextView itemHomeGameTitleTextView) {
    this.rootView = rootView;
    this.gameCollectedTextView = gameCollectedTextView;
    this.itemHomeBackgroundImageView = itemHomeBackgroundImageView;
    this.itemHomeGameImageView = itemHomeGameImageView;
    this.itemHomeGameInfoTextView = itemHomeGameInfoTextView;
    this.itemHomeGameLockImageView = itemHomeGameLockImageView;
    this.itemHomeGameProgressIndicator = itemHomeGameProgressIndicator;
    this.itemHomeGameStatusLabelTextView = itemHomeGameStatusLabelTextView;
    this.itemHomeGameTitleTextView = itemHomeGameTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment, so the root's XML layout attributes are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent used only for layout params. With attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error code below. Success leaves only
    // through the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is named.
      id = R.id.game_collected_text_view;
      AppCompatTextView gameCollectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameCollectedTextView == null) {
        break missingId;
      }

      id = R.id.item_home_background_image_view;
      AppCompatImageView itemHomeBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.item_home_game_image_view;
      AppCompatImageView itemHomeGameImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGameImageView == null) {
        break missingId;
      }

      id = R.id.item_home_game_info_text_view;
      AppCompatTextView itemHomeGameInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGameInfoTextView == null) {
        break missingId;
      }

      id = R.id.item_home_game_lock_image_view;
      AppCompatImageView itemHomeGameLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGameLockImageView == null) {
        break missingId;
      }

      id = R.id.item_home_game_progress_indicator;
      // The lookup's result is assigned without an explicit cast, so a view of another class under
      // this id would throw ClassCastException at this line.
      CircularProgressIndicator itemHomeGameProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGameProgressIndicator == null) {
        break missingId;
      }

      id = R.id.item_home_game_status_label_text_view;
      LabelTextView itemHomeGameStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGameStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.item_home_game_title_text_view;
      AppCompatTextView itemHomeGameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeGameTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a wrong root type is reported only
      // when every child exists.
      return new ItemHomeGameBinding((LinearLayout) rootView, gameCollectedTextView,
          itemHomeBackgroundImageView, itemHomeGameImageView, itemHomeGameInfoTextView,
          itemHomeGameLockImageView, itemHomeGameProgressIndicator, itemHomeGameStatusLabelTextView,
          itemHomeGameTitleTextView);
    }
    // id holds the failing lookup. For example, with no lock image view the first four lookups
    // pass, id is R.id.item_home_game_lock_image_view, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
