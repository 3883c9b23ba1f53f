/*
 * Binds the activity_profile_delete layout: bind looks up two text views, a button and a
 * navigation subtree under the root by id, then wraps them with the root in final fields. The
 * navigation subtree gets its own nested binding. The inflate overloads inflate the layout and
 * pass its root to bind. Any missing id or wrong root class ends in an exception, so a returned
 * instance always has every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityProfileDeleteBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and rootViewGroup holds the same object.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatTextView profileDeleteCardTextView;

  @NonNull
  public final AppCompatButton profileDeleteDeleteButton;

  @NonNull
  public final AppCompatTextView profileDeleteEmailTextView;

  /**
   * Nested binding for the navigation subtree; its inner views are reached through it.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding profileDeleteNavigation;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Private so only bind, which has already found each view, can build an instance.
   */
  private ActivityProfileDeleteBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatTextView profileDeleteCardTextView,
      @NonNull AppCompatButton profileDeleteDeleteButton,
      @NonNull AppCompatTextView profileDeleteEmailTextView,
      @NonNull PartialViewNavigationCloseBinding profileDeleteNavigation,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.profileDeleteCardTextView = profileDeleteCardTextView;
    this.profileDeleteDeleteButton = profileDeleteDeleteButton;
    this.profileDeleteEmailTextView = profileDeleteEmailTextView;
    this.profileDeleteNavigation = profileDeleteNavigation;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root, not the parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_profile_delete, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.profile_delete_card_text_view;
      AppCompatTextView profileDeleteCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteCardTextView == null) {
        break missingId;
      }

      id = R.id.profile_delete_delete_button;
      AppCompatButton profileDeleteDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteDeleteButton == null) {
        break missingId;
      }

      id = R.id.profile_delete_email_text_view;
      AppCompatTextView profileDeleteEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteEmailTextView == null) {
        break missingId;
      }

      id = R.id.profile_delete_navigation;
      View profileDeleteNavigation = ViewBindings.findChildViewById(rootView, id);
      if (profileDeleteNavigation == null) {
        break missingId;
      }
      // Built only after the navigation view is found, which is the last lookup, so it runs once
      // every other child has been found.
      PartialViewNavigationCloseBinding binding_profileDeleteNavigation = PartialViewNavigationCloseBinding.bind(profileDeleteNavigation);

      // Throws ClassCastException if the root is not a SecureLinearLayout.
      SecureLinearLayout rootGroup = (SecureLinearLayout) rootView;

      return new ActivityProfileDeleteBinding((SecureLinearLayout) rootView,
          profileDeleteCardTextView, profileDeleteDeleteButton, profileDeleteEmailTextView,
          binding_profileDeleteNavigation, rootGroup);
    }
    // Example: with profile_delete_email_text_view missing, id holds
    // R.id.profile_delete_email_text_view, the navigation view is never searched, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
