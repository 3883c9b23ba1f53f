/*
 * Binds the views of the activity_pet_club layout to typed fields so callers need no manual
 * lookups. Callers either inflate the layout, which then delegates to bind, or call bind on a root
 * they have already inflated. bind looks up six children by id, wraps the navigation child in its
 * own binding, and fails on the first id it does not find. The resulting object only holds
 * references and keeps no other state.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.DiscountView;

public final class ActivityPetClubBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatButton itemPetClubDiscountProgressAbout;

  @NonNull
  public final AppCompatTextView itemPetClubDiscountProgressDescription;

  @NonNull
  public final AppCompatTextView itemPetClubDiscountProgressTitle;

  @NonNull
  public final DiscountView itemPetClubDiscountView;

  @NonNull
  public final AppCompatImageView itemPetClubImage;

  /**
   * A nested binding, created in bind by passing the found navigation view to
   * PartialViewNavigationBinding.bind.
   */
  @NonNull
  public final PartialViewNavigationBinding petClubNavigation;

  /**
   * The same object as rootView, exposed publicly with its layout type; bind assigns both from the
   * one root.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityPetClubBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatButton itemPetClubDiscountProgressAbout,
      @NonNull AppCompatTextView itemPetClubDiscountProgressDescription,
      @NonNull AppCompatTextView itemPetClubDiscountProgressTitle,
      @NonNull DiscountView itemPetClubDiscountView, @NonNull AppCompatImageView itemPetClubImage,
      @NonNull PartialViewNavigationBinding petClubNavigation,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.itemPetClubDiscountProgressAbout = itemPetClubDiscountProgressAbout;
    this.itemPetClubDiscountProgressDescription = itemPetClubDiscountProgressDescription;
    this.itemPetClubDiscountProgressTitle = itemPetClubDiscountProgressTitle;
    this.itemPetClubDiscountView = itemPetClubDiscountView;
    this.itemPetClubImage = itemPetClubImage;
    this.petClubNavigation = petClubNavigation;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent is passed only so its layout params apply to
    // the root, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pet_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetClubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found. Lookups run in the order written, so only the first missing view is reported:
    // if item_pet_club_image is absent, the first four lookups succeed and the message names
    // item_pet_club_image.
    missingId: {
      id = R.id.item_pet_club_discount_progress_about;
      AppCompatButton itemPetClubDiscountProgressAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemPetClubDiscountProgressAbout == null) {
        break missingId;
      }

      id = R.id.item_pet_club_discount_progress_description;
      AppCompatTextView itemPetClubDiscountProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPetClubDiscountProgressDescription == null) {
        break missingId;
      }

      id = R.id.item_pet_club_discount_progress_title;
      AppCompatTextView itemPetClubDiscountProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPetClubDiscountProgressTitle == null) {
        break missingId;
      }

      id = R.id.item_pet_club_discount_view;
      DiscountView itemPetClubDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (itemPetClubDiscountView == null) {
        break missingId;
      }

      id = R.id.item_pet_club_image;
      AppCompatImageView itemPetClubImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPetClubImage == null) {
        break missingId;
      }

      id = R.id.pet_club_navigation;
      View petClubNavigation = ViewBindings.findChildViewById(rootView, id);
      if (petClubNavigation == null) {
        break missingId;
      }
      // Only the presence of the navigation view is checked here; the nested binding is then built
      // from it.
      PartialViewNavigationBinding binding_petClubNavigation = PartialViewNavigationBinding.bind(petClubNavigation);

      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      // The root is cast to SecureLinearLayout, so a root of any other type ends in
      // ClassCastException rather than the missing-view message.
      return new ActivityPetClubBinding((SecureLinearLayout) rootView,
          itemPetClubDiscountProgressAbout, itemPetClubDiscountProgressDescription,
          itemPetClubDiscountProgressTitle, itemPetClubDiscountView, itemPetClubImage,
          binding_petClubNavigation, rootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
