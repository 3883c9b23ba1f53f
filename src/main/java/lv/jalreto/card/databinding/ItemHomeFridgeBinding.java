/*
 * Binds item_home_fridge, a MaterialCardView holding one AppCompatImageView, through an
 * inflate-then-bind path. bind returns a binding only when item_home_fridge_image_view is found
 * below the root and throws otherwise, so itemHomeFridgeImageView is never null.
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

public final class ItemHomeFridgeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemHomeFridgeImageView;

  private ItemHomeFridgeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemHomeFridgeImageView) {
    this.rootView = rootView;
    this.itemHomeFridgeImageView = itemHomeFridgeImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned card has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in inflate so the card root is returned, not the parent. addView below
    // attaches it when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_fridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFridgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only lookup: success falls through to the return, and a missing image view breaks to the
    // throw.
    missingId: {
      id = R.id.item_home_fridge_image_view;
      AppCompatImageView itemHomeFridgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeFridgeImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new ItemHomeFridgeBinding((MaterialCardView) rootView, itemHomeFridgeImageView);
    }
    // The exception text carries the full resource name of item_home_fridge_image_view, taken from
    // the root's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
