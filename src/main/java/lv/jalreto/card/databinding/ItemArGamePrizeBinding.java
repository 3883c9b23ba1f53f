/*
 * Gives typed access to the item_ar_game_prize card: a MaterialCardView root holding a name text,
 * a description text and an image. inflate loads the layout detached, adds it to the parent only
 * on request, and passes the root to bind. bind checks the three children in a fixed order before
 * building the instance. An absent child stops binding with a NullPointerException naming that
 * child's id, so a partly filled binding is never returned.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemArGamePrizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView arGamePrizeDescriptionTextView;

  @NonNull
  public final AppCompatImageView arGamePrizeImageView;

  @NonNull
  public final AppCompatTextView arGamePrizeNameTextView;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private ItemArGamePrizeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView arGamePrizeDescriptionTextView,
      @NonNull AppCompatImageView arGamePrizeImageView,
      @NonNull AppCompatTextView arGamePrizeNameTextView) {
    this.rootView = rootView;
    this.arGamePrizeDescriptionTextView = arGamePrizeDescriptionTextView;
    this.arGamePrizeImageView = arGamePrizeImageView;
    this.arGamePrizeNameTextView = arGamePrizeNameTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGamePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGamePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout parameters taken from
    // parent while leaving attachment up to the caller.
    View root = inflater.inflate(R.layout.item_ar_game_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGamePrizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, image, name; the first null stops the rest. If both image and name
    // are absent, the error names only ar_game_prize_image_view, because the image is checked
    // first.
    missingId: {
      id = R.id.ar_game_prize_description_text_view;
      AppCompatTextView arGamePrizeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGamePrizeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_prize_image_view;
      AppCompatImageView arGamePrizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (arGamePrizeImageView == null) {
        break missingId;
      }

      id = R.id.ar_game_prize_name_text_view;
      AppCompatTextView arGamePrizeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGamePrizeNameTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemArGamePrizeBinding((MaterialCardView) rootView, arGamePrizeDescriptionTextView,
          arGamePrizeImageView, arGamePrizeNameTextView);
    }
    // Only reached through a break, so id is always the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
