/*
 * Inflates or binds the item_household_member layout and exposes its LinearLayout root, a delete
 * image button and two text views for name and status. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the three children by ID and only then calls the
 * private constructor, so every instance has all three views. Callers with an already inflated row
 * view can use bind on its own.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemHouseholdMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton itemHouseholdMemberDeleteImageButton;

  @NonNull
  public final AppCompatTextView itemHouseholdMemberNameTextView;

  @NonNull
  public final AppCompatTextView itemHouseholdMemberStatusTextView;

  private ItemHouseholdMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton itemHouseholdMemberDeleteImageButton,
      @NonNull AppCompatTextView itemHouseholdMemberNameTextView,
      @NonNull AppCompatTextView itemHouseholdMemberStatusTextView) {
    this.rootView = rootView;
    this.itemHouseholdMemberDeleteImageButton = itemHouseholdMemberDeleteImageButton;
    this.itemHouseholdMemberNameTextView = itemHouseholdMemberNameTextView;
    this.itemHouseholdMemberStatusTextView = itemHouseholdMemberStatusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseholdMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseholdMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to produce matching layout params. attachToRoot is false
    // and any add happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_household_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseholdMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run delete button, then name, then status. If both the delete button and the status
    // view are absent, only the delete button's ID is reported.
    missingId: {
      id = R.id.item_household_member_delete_image_button;
      AppCompatImageButton itemHouseholdMemberDeleteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseholdMemberDeleteImageButton == null) {
        break missingId;
      }

      id = R.id.item_household_member_name_text_view;
      AppCompatTextView itemHouseholdMemberNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseholdMemberNameTextView == null) {
        break missingId;
      }

      id = R.id.item_household_member_status_text_view;
      AppCompatTextView itemHouseholdMemberStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHouseholdMemberStatusTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new ItemHouseholdMemberBinding((LinearLayout) rootView,
          itemHouseholdMemberDeleteImageButton, itemHouseholdMemberNameTextView,
          itemHouseholdMemberStatusTextView);
    }
    // id is left at whichever lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
