/*
 * Binds the item_profile_how_to_level layout, a material card with a learn-more button and a
 * recycler view, to typed fields. inflate builds the card and passes its root to bind, which finds
 * both children by id and throws naming the first absent one. The recycler view is only referenced
 * here; its adapter and layout manager are not set in this class.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemProfileHowToLevelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton itemHowToLearnMoreButton;

  @NonNull
  public final RecyclerView itemHowToLevelHowToRecyclerView;

  private ItemProfileHowToLevelBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton itemHowToLearnMoreButton,
      @NonNull RecyclerView itemHowToLevelHowToRecyclerView) {
    this.rootView = rootView;
    this.itemHowToLearnMoreButton = itemHowToLearnMoreButton;
    this.itemHowToLevelHowToRecyclerView = itemHowToLevelHowToRecyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHowToLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHowToLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the branch below does when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_profile_how_to_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHowToLevelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so if the button is found but the recycler view is not, the
      // message names item_how_to_level_how_to_recycler_view.
      id = R.id.item_how_to_learn_more_button;
      AppCompatButton itemHowToLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHowToLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.item_how_to_level_how_to_recycler_view;
      RecyclerView itemHowToLevelHowToRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHowToLevelHowToRecyclerView == null) {
        break missingId;
      }

      // Casts the root to MaterialCardView, which throws ClassCastException for any other root
      // class.
      return new ItemProfileHowToLevelBinding((MaterialCardView) rootView, itemHowToLearnMoreButton,
          itemHowToLevelHowToRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
