/*
 * Binds the notification settings screen: four choice items for local and push yes or no, a
 * navigation bar and a save button, all under a SecureLinearLayout root. Callers inflate the
 * layout or pass an existing tree to bind. bind finds each child by id, wraps the choice items and
 * the navigation bar in their own bindings, and throws a NullPointerException naming the first id
 * it cannot find. The nested bindings are what the fields expose, so callers reach the inner views
 * through them rather than through plain View fields.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The same object as rootViewGroup, typed as the SecureLinearLayout that the layout's root must
   * be.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * Despite its text-view name, this field holds a nested ItemChooseBinding built from the view
   * with this id, as do the other three choice fields.
   */
  @NonNull
  public final ItemChooseBinding notificationsLocalNoTextView;

  @NonNull
  public final ItemChooseBinding notificationsLocalYesTextView;

  @NonNull
  public final PartialViewNavigationBinding notificationsNavigation;

  @NonNull
  public final ItemChooseBinding notificationsPushNoTextView;

  @NonNull
  public final ItemChooseBinding notificationsPushYesTextView;

  @NonNull
  public final AppCompatButton notificationsSaveButton;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Private, so every instance passes through bind with all eight references set.
   */
  private ActivityNotificationsBinding(@NonNull SecureLinearLayout rootView,
      @NonNull ItemChooseBinding notificationsLocalNoTextView,
      @NonNull ItemChooseBinding notificationsLocalYesTextView,
      @NonNull PartialViewNavigationBinding notificationsNavigation,
      @NonNull ItemChooseBinding notificationsPushNoTextView,
      @NonNull ItemChooseBinding notificationsPushYesTextView,
      @NonNull AppCompatButton notificationsSaveButton,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.notificationsLocalNoTextView = notificationsLocalNoTextView;
    this.notificationsLocalYesTextView = notificationsLocalYesTextView;
    this.notificationsNavigation = notificationsNavigation;
    this.notificationsPushNoTextView = notificationsPushNoTextView;
    this.notificationsPushYesTextView = notificationsPushYesTextView;
    this.notificationsSaveButton = notificationsSaveButton;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there is no attaching and layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root afterwards; attachToParent true with a
    // null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notifications_local_no_text_view;
      // Looked up as a plain View because it is only handed on to the nested binding's bind.
      View notificationsLocalNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLocalNoTextView == null) {
        break missingId;
      }
      // Built as soon as its view is found, so it runs before the lookups that follow it.
      ItemChooseBinding binding_notificationsLocalNoTextView = ItemChooseBinding.bind(notificationsLocalNoTextView);

      id = R.id.notifications_local_yes_text_view;
      View notificationsLocalYesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLocalYesTextView == null) {
        break missingId;
      }
      ItemChooseBinding binding_notificationsLocalYesTextView = ItemChooseBinding.bind(notificationsLocalYesTextView);

      id = R.id.notifications_navigation;
      View notificationsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (notificationsNavigation == null) {
        break missingId;
      }
      // The navigation view gets a PartialViewNavigationBinding rather than an ItemChooseBinding.
      PartialViewNavigationBinding binding_notificationsNavigation = PartialViewNavigationBinding.bind(notificationsNavigation);

      id = R.id.notifications_push_no_text_view;
      View notificationsPushNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPushNoTextView == null) {
        break missingId;
      }
      ItemChooseBinding binding_notificationsPushNoTextView = ItemChooseBinding.bind(notificationsPushNoTextView);

      id = R.id.notifications_push_yes_text_view;
      View notificationsPushYesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsPushYesTextView == null) {
        break missingId;
      }
      ItemChooseBinding binding_notificationsPushYesTextView = ItemChooseBinding.bind(notificationsPushYesTextView);

      id = R.id.notifications_save_button;
      // The save button is the only child kept as its own widget type; a view with this id of
      // another type throws ClassCastException here.
      AppCompatButton notificationsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSaveButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a SecureLinearLayout.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityNotificationsBinding((SecureLinearLayout) rootView,
          binding_notificationsLocalNoTextView, binding_notificationsLocalYesTextView,
          binding_notificationsNavigation, binding_notificationsPushNoTextView,
          binding_notificationsPushYesTextView, notificationsSaveButton, rootViewGroup);
    }
    // id still holds the lookup that broke out. Checks run alphabetically by field, so with both
    // push items missing the message names notifications_push_no_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
