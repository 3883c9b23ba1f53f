/*
 * Binds the item_profile_version layout: a FrameLayout root holding one text view. inflate builds
 * the tree and passes it to bind, which finds the text view by ID and throws a
 * NullPointerException naming the ID if it is absent.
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

public final class ItemProfileVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView itemProfileVersionTextView;

  private ItemProfileVersionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView itemProfileVersionTextView) {
    this.rootView = rootView;
    this.itemProfileVersionTextView = itemProfileVersionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_profile_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileVersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only be the text view's ID when the block is left early, so the
    // error message always names that view.
    missingId: {
      id = R.id.item_profile_version_text_view;
      AppCompatTextView itemProfileVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileVersionTextView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemProfileVersionBinding((FrameLayout) rootView, itemProfileVersionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
