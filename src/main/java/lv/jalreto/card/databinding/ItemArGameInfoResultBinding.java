/*
 * Gives typed access to the AR game result item layout: a LinearLayout root with five text views,
 * an image view, a LinearProgressIndicator and a MaterialCardView. inflate builds the tree and
 * passes it to bind. bind finds all eight children in a fixed order and throws, naming the first
 * one absent, so a returned binding has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import lv.jalreto.card.R;

public final class ItemArGameInfoResultBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView arGameResultDescriptionTextView;

  @NonNull
  public final AppCompatImageView arGameResultImageView;

  @NonNull
  public final AppCompatTextView arGameResultNameTextView;

  @NonNull
  public final LinearProgressIndicator arGameResultProgressIndicator;

  @NonNull
  public final AppCompatTextView arGameResultProgressTextView;

  @NonNull
  public final AppCompatTextView arGameResultTitleTextView;

  @NonNull
  public final AppCompatTextView arGameResultUnlockedTextView;

  /**
   * Unlike the other fields, this one's ID starts with ar_game_task rather than ar_game_result,
   * but bind still requires it.
   */
  @NonNull
  public final MaterialCardView arGameTaskAnywhereViewGroup;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemArGameInfoResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView arGameResultDescriptionTextView,
      @NonNull AppCompatImageView arGameResultImageView,
      @NonNull AppCompatTextView arGameResultNameTextView,
      @NonNull LinearProgressIndicator arGameResultProgressIndicator,
      @NonNull AppCompatTextView arGameResultProgressTextView,
      @NonNull AppCompatTextView arGameResultTitleTextView,
      @NonNull AppCompatTextView arGameResultUnlockedTextView,
      @NonNull MaterialCardView arGameTaskAnywhereViewGroup) {
    this.rootView = rootView;
    this.arGameResultDescriptionTextView = arGameResultDescriptionTextView;
    this.arGameResultImageView = arGameResultImageView;
    this.arGameResultNameTextView = arGameResultNameTextView;
    this.arGameResultProgressIndicator = arGameResultProgressIndicator;
    this.arGameResultProgressTextView = arGameResultProgressTextView;
    this.arGameResultTitleTextView = arGameResultTitleTextView;
    this.arGameResultUnlockedTextView = arGameResultUnlockedTextView;
    this.arGameTaskAnywhereViewGroup = arGameTaskAnywhereViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameInfoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameInfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this item's root. When attachToParent is
    // true, addView adds the root instead.
    View root = inflater.inflate(R.layout.item_ar_game_info_result, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameInfoResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ar_game_result_description_text_view;
      // Each lookup scans the root's descendants, not the root itself, and returns null for an
      // absent ID. A view found with this ID but a different class fails the cast with
      // ClassCastException.
      AppCompatTextView arGameResultDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_result_image_view;
      AppCompatImageView arGameResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultImageView == null) {
        break missingId;
      }

      id = R.id.ar_game_result_name_text_view;
      AppCompatTextView arGameResultNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultNameTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_result_progress_indicator;
      LinearProgressIndicator arGameResultProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultProgressIndicator == null) {
        break missingId;
      }

      id = R.id.ar_game_result_progress_text_view;
      AppCompatTextView arGameResultProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultProgressTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_result_title_text_view;
      AppCompatTextView arGameResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultTitleTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_result_unlocked_text_view;
      AppCompatTextView arGameResultUnlockedTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameResultUnlockedTextView == null) {
        break missingId;
      }

      // Last of eight lookups; passing it means the full set exists.
      id = R.id.ar_game_task_anywhere_view_group;
      MaterialCardView arGameTaskAnywhereViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereViewGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The eight views are passed in the constructor's
      // parameter order.
      return new ItemArGameInfoResultBinding((LinearLayout) rootView,
          arGameResultDescriptionTextView, arGameResultImageView, arGameResultNameTextView,
          arGameResultProgressIndicator, arGameResultProgressTextView, arGameResultTitleTextView,
          arGameResultUnlockedTextView, arGameTaskAnywhereViewGroup);
    }
    // Holds the ID from the most recent assignment before the break. With the progress indicator
    // and the card both absent, the message names ar_game_result_progress_indicator, because its
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
