/*
 * Binds the view_game_progress layout to typed references: inflate adds the layout's views into a
 * caller-supplied parent, and bind then finds a locked-state image, a progress bar and a count
 * text view under that root. Lookups run in a fixed order and stop at the first absent child, so
 * the exception names just that ID. The result keeps the root and the three children for callers
 * to update.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lv.jalreto.card.R;

public final class ViewGameProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView gameProgressLockedImageView;

  @NonNull
  public final ProgressBar gameProgressProgressBar;

  @NonNull
  public final AppCompatTextView gameProgressViewCountTextView;

  private ViewGameProgressBinding(@NonNull View rootView,
      @NonNull AppCompatImageView gameProgressLockedImageView,
      @NonNull ProgressBar gameProgressProgressBar,
      @NonNull AppCompatTextView gameProgressViewCountTextView) {
    this.rootView = rootView;
    this.gameProgressLockedImageView = gameProgressLockedImageView;
    this.gameProgressProgressBar = gameProgressProgressBar;
    this.gameProgressViewCountTextView = gameProgressViewCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this form of LayoutInflater.inflate attaches the new views to parent
    // right away, which is why bind is then given parent to search.
    inflater.inflate(R.layout.view_game_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGameProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    // Breaking out leaves id set to the failed lookup; the method returns from inside the block
    // only when all three views are found.
    missingId: {
      id = R.id.game_progress_locked_image_view;
      AppCompatImageView gameProgressLockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressLockedImageView == null) {
        break missingId;
      }

      id = R.id.game_progress_progress_bar;
      ProgressBar gameProgressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressProgressBar == null) {
        break missingId;
      }

      id = R.id.game_progress_view_count_text_view;
      AppCompatTextView gameProgressViewCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (gameProgressViewCountTextView == null) {
        break missingId;
      }

      return new ViewGameProgressBinding(rootView, gameProgressLockedImageView,
          gameProgressProgressBar, gameProgressViewCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
