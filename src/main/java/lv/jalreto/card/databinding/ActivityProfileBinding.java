/*
 * Binds the activity_profile layout: the inflate overloads inflate it and pass its root to bind,
 * which looks up six required children by id and stores them, with the root, in final fields. Each
 * field holds a view directly, with no nested bindings. A bind call either yields an instance
 * whose fields are all set or throws, either because an id has no view or because the root has the
 * wrong class.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and through rootViewGroup, which both point to the same view.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageView profileCardImageView;

  @NonNull
  public final AppCompatTextView profileCardNumberTextView;

  @NonNull
  public final LinearLayout profileCardViewGroup;

  @NonNull
  public final AppCompatImageButton profileCloseImageButton;

  @NonNull
  public final AppCompatTextView profileNameTextView;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Private so only bind, after finding every view, can build an instance; the arguments are
   * stored unchecked.
   */
  private ActivityProfileBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageView profileCardImageView,
      @NonNull AppCompatTextView profileCardNumberTextView,
      @NonNull LinearLayout profileCardViewGroup,
      @NonNull AppCompatImageButton profileCloseImageButton,
      @NonNull AppCompatTextView profileNameTextView, @NonNull RecyclerView profileRecyclerView,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.profileCardImageView = profileCardImageView;
    this.profileCardNumberTextView = profileCardNumberTextView;
    this.profileCardViewGroup = profileCardViewGroup;
    this.profileCloseImageButton = profileCloseImageButton;
    this.profileNameTextView = profileNameTextView;
    this.profileRecyclerView = profileRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root, which bind needs, and not the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block leaves id holding the first id
    // that had no view; later ids are never searched.
    missingId: {
      id = R.id.profile_card_image_view;
      AppCompatImageView profileCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardImageView == null) {
        break missingId;
      }

      id = R.id.profile_card_number_text_view;
      AppCompatTextView profileCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.profile_card_view_group;
      // The lookup's generic result is cast at this assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      LinearLayout profileCardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (profileCardViewGroup == null) {
        break missingId;
      }

      id = R.id.profile_close_image_button;
      AppCompatImageButton profileCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCloseImageButton == null) {
        break missingId;
      }

      id = R.id.profile_name_text_view;
      AppCompatTextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profile_recycler_view;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerView == null) {
        break missingId;
      }

      // A root that is not a SecureLinearLayout throws ClassCastException here, after all six
      // children have been found.
      SecureLinearLayout rootGroup = (SecureLinearLayout) rootView;

      return new ActivityProfileBinding((SecureLinearLayout) rootView, profileCardImageView,
          profileCardNumberTextView, profileCardViewGroup, profileCloseImageButton,
          profileNameTextView, profileRecyclerView, rootGroup);
    }
    // Example: if profile_name_text_view is missing, the first four views are found, id holds
    // R.id.profile_name_text_view, profile_recycler_view is never searched, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
