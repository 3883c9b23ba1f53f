/*
 * Binds the dialog_push_notifications card, which has a close image button and two text buttons,
 * not-now and turn-on. The inflate overloads build the layout and call bind. bind takes the root
 * as the card, then finds the three buttons in order, and throws naming the first one it could not
 * find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * dialogPushNotificationsCardView and getRoot return the same view, because the card is the root.
 */
public final class DialogPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set from the cast root in bind, not from a lookup by id, so it can never be reported as
   * missing.
   */
  @NonNull
  public final MaterialCardView dialogPushNotificationsCardView;

  @NonNull
  public final AppCompatImageButton dialogPushNotificationsCloseImageButton;

  @NonNull
  public final AppCompatButton dialogPushNotificationsNotNowButton;

  @NonNull
  public final AppCompatButton dialogPushNotificationsTurnOnButton;

  private DialogPushNotificationsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogPushNotificationsCardView,
      @NonNull AppCompatImageButton dialogPushNotificationsCloseImageButton,
      @NonNull AppCompatButton dialogPushNotificationsNotNowButton,
      @NonNull AppCompatButton dialogPushNotificationsTurnOnButton) {
    this.rootView = rootView;
    this.dialogPushNotificationsCardView = dialogPushNotificationsCardView;
    this.dialogPushNotificationsCloseImageButton = dialogPushNotificationsCloseImageButton;
    this.dialogPushNotificationsNotNowButton = dialogPushNotificationsNotNowButton;
    this.dialogPushNotificationsTurnOnButton = dialogPushNotificationsTurnOnButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below can attach the root, and only when attachToParent is true and parent
    // is non-null.
    View root = inflater.inflate(R.layout.dialog_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushNotificationsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type fails with ClassCastException
      // before a missing button could be reported.
      MaterialCardView dialogPushNotificationsCardView = (MaterialCardView) rootView;

      // Search order is close image button, not-now button, turn-on button. If the layout lacks
      // both text buttons, the error names dialog_push_notifications_not_now_button and the
      // turn-on button is never checked.
      id = R.id.dialog_push_notifications_close_image_button;
      AppCompatImageButton dialogPushNotificationsCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPushNotificationsCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_push_notifications_not_now_button;
      AppCompatButton dialogPushNotificationsNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPushNotificationsNotNowButton == null) {
        break missingId;
      }

      id = R.id.dialog_push_notifications_turn_on_button;
      AppCompatButton dialogPushNotificationsTurnOnButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPushNotificationsTurnOnButton == null) {
        break missingId;
      }

      // The repeated cast gives the same object already held in dialogPushNotificationsCardView.
      return new DialogPushNotificationsBinding((MaterialCardView) rootView,
          dialogPushNotificationsCardView, dialogPushNotificationsCloseImageButton,
          dialogPushNotificationsNotNowButton, dialogPushNotificationsTurnOnButton);
    }
    // Only a missing button leads here; id holds the id of that button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
