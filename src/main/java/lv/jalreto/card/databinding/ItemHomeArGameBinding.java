/*
 * Binds the item_home_ar_game layout: a MaterialCardView root holding one AppCompatImageView,
 * looked up once in bind and exposed as a final field alongside getRoot.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemHomeArGameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemHomeArGameImageView;

  /**
   * Private; bind is the only path to an instance and passes both views already checked.
   */
  private ItemHomeArGameBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemHomeArGameImageView) {
    this.rootView = rootView;
    this.itemHomeArGameImageView = itemHomeArGameImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeArGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeArGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching, when requested, is done by addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_ar_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeArGameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_home_ar_game_image_view;
      AppCompatImageView itemHomeArGameImageView = ViewBindings.findChildViewById(rootView, id);
      // On null the break skips construction, and id still names item_home_ar_game_image_view for
      // the message.
      if (itemHomeArGameImageView == null) {
        break missingId;
      }

      // Requires a MaterialCardView root; another root class throws ClassCastException instead of
      // the missing-view error.
      return new ItemHomeArGameBinding((MaterialCardView) rootView, itemHomeArGameImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message carries the
    // package-qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
