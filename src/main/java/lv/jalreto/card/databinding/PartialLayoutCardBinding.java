/*
 * Binds the three views of the partial_layout_card layout after its views are merged into a
 * caller's container. inflate adds the views to parent and hands parent to bind, so the container
 * becomes the root. bind looks up the card text view, the image and the name text view by id under
 * that root and keeps them in final public fields. A missing view ends in an exception, so no
 * binding is ever built with a null view.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.vector.VectorAppCompatTextView;

public final class PartialLayoutCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final VectorAppCompatTextView partialLayoutCardCard;

  @NonNull
  public final ImageView partialLayoutCardImageCard;

  @NonNull
  public final VectorAppCompatTextView partialLayoutCardTextName;

  private PartialLayoutCardBinding(@NonNull View rootView,
      @NonNull VectorAppCompatTextView partialLayoutCardCard,
      @NonNull ImageView partialLayoutCardImageCard,
      @NonNull VectorAppCompatTextView partialLayoutCardTextName) {
    this.rootView = rootView;
    this.partialLayoutCardCard = partialLayoutCardCard;
    this.partialLayoutCardImageCard = partialLayoutCardImageCard;
    this.partialLayoutCardTextName = partialLayoutCardTextName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.partial_layout_card, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialLayoutCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was not found.
    // Falling through to the return means all three views exist.
    missingId: {
      id = R.id.partial_layout_card_card;
      VectorAppCompatTextView partialLayoutCardCard = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutCardCard == null) {
        break missingId;
      }

      id = R.id.partial_layout_card_image_card;
      ImageView partialLayoutCardImageCard = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutCardImageCard == null) {
        break missingId;
      }

      id = R.id.partial_layout_card_text_name;
      VectorAppCompatTextView partialLayoutCardTextName = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutCardTextName == null) {
        break missingId;
      }

      return new PartialLayoutCardBinding(rootView, partialLayoutCardCard,
          partialLayoutCardImageCard, partialLayoutCardTextName);
    }
    // This is reached only by a break, so id is the first missing view in lookup order. For
    // example, it is the image id when the card view exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
