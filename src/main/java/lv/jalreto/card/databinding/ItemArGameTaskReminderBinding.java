/*
 * Binds the item_ar_game_task_reminder card, whose MaterialCardView root is exposed twice: as
 * getRoot and as dialogGeolocationCardView. The root also holds a notifications toggle image
 * button and the LinearLayout around it. inflate loads the layout detached, attaches it on
 * request, and calls bind. bind takes the root as the card, then looks up the two toggle views by
 * id, throwing a NullPointerException that names the first one it cannot find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemArGameTaskReminderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object that getRoot returns, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final MaterialCardView dialogGeolocationCardView;

  @NonNull
  public final AppCompatImageButton itemArGameTaskReminderNotificationsToggleImageButton;

  /**
   * The LinearLayout that contains the toggle image button, looked up separately so both can be
   * reached directly.
   */
  @NonNull
  public final LinearLayout itemArGameTaskReminderNotificationsToggleViewGroup;

  private ItemArGameTaskReminderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogGeolocationCardView,
      @NonNull AppCompatImageButton itemArGameTaskReminderNotificationsToggleImageButton,
      @NonNull LinearLayout itemArGameTaskReminderNotificationsToggleViewGroup) {
    this.rootView = rootView;
    this.dialogGeolocationCardView = dialogGeolocationCardView;
    this.itemArGameTaskReminderNotificationsToggleImageButton = itemArGameTaskReminderNotificationsToggleImageButton;
    this.itemArGameTaskReminderNotificationsToggleViewGroup = itemArGameTaskReminderNotificationsToggleViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameTaskReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameTaskReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.item_ar_game_task_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameTaskReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself is exposed as the geolocation card view.
      MaterialCardView dialogGeolocationCardView = (MaterialCardView) rootView;

      // The root cast above runs before id is first assigned. A wrong root type therefore ends in
      // ClassCastException, and no break can occur while id is still unset.
      id = R.id.item_ar_game_task_reminder_notifications_toggle_image_button;
      AppCompatImageButton itemArGameTaskReminderNotificationsToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameTaskReminderNotificationsToggleImageButton == null) {
        break missingId;
      }

      // The toggle group is checked after the button, so if both are absent the error names the
      // button's id.
      id = R.id.item_ar_game_task_reminder_notifications_toggle_view_group;
      LinearLayout itemArGameTaskReminderNotificationsToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemArGameTaskReminderNotificationsToggleViewGroup == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as the geolocation card.
      return new ItemArGameTaskReminderBinding((MaterialCardView) rootView, dialogGeolocationCardView,
          itemArGameTaskReminderNotificationsToggleImageButton,
          itemArGameTaskReminderNotificationsToggleViewGroup);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
