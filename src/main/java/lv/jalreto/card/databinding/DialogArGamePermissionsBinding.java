/*
 * Binds the permissions dialog layout: a MaterialCardView root holding close, camera, location and
 * notifications controls. Each of the three toggles has an image button and a LinearLayout group,
 * and bind looks each up separately by id. Both inflate methods end in bind, which builds the
 * binding only when all seven lookups succeed. Otherwise it throws a NullPointerException naming
 * the first missing id.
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

public final class DialogArGamePermissionsBinding implements ViewBinding {
  /**
   * Root card view returned by getRoot; the same object is also exposed as
   * dialogArPermissionsCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton dialogArGameCameraToggleImageButton;

  @NonNull
  public final LinearLayout dialogArGameCameraToggleViewGroup;

  /**
   * The doubled word in this name matches its layout id,
   * dialog_ar_game_location_location_toggle_image_button, used in bind.
   */
  @NonNull
  public final AppCompatImageButton dialogArGameLocationLocationToggleImageButton;

  @NonNull
  public final LinearLayout dialogArGameLocationToggleViewGroup;

  @NonNull
  public final AppCompatImageButton dialogArGameNotificationsToggleImageButton;

  @NonNull
  public final LinearLayout dialogArGameNotificationsToggleViewGroup;

  @NonNull
  public final AppCompatImageButton dialogArGamePermissionsCloseImageButton;

  /**
   * Not looked up by id: bind sets it by casting the root, because child search never matches the
   * root itself.
   */
  @NonNull
  public final MaterialCardView dialogArPermissionsCardView;

  /**
   * Private, so every instance comes from bind after each lookup passed its null check.
   */
  private DialogArGamePermissionsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton dialogArGameCameraToggleImageButton,
      @NonNull LinearLayout dialogArGameCameraToggleViewGroup,
      @NonNull AppCompatImageButton dialogArGameLocationLocationToggleImageButton,
      @NonNull LinearLayout dialogArGameLocationToggleViewGroup,
      @NonNull AppCompatImageButton dialogArGameNotificationsToggleImageButton,
      @NonNull LinearLayout dialogArGameNotificationsToggleViewGroup,
      @NonNull AppCompatImageButton dialogArGamePermissionsCloseImageButton,
      @NonNull MaterialCardView dialogArPermissionsCardView) {
    this.rootView = rootView;
    this.dialogArGameCameraToggleImageButton = dialogArGameCameraToggleImageButton;
    this.dialogArGameCameraToggleViewGroup = dialogArGameCameraToggleViewGroup;
    this.dialogArGameLocationLocationToggleImageButton = dialogArGameLocationLocationToggleImageButton;
    this.dialogArGameLocationToggleViewGroup = dialogArGameLocationToggleViewGroup;
    this.dialogArGameNotificationsToggleImageButton = dialogArGameNotificationsToggleImageButton;
    this.dialogArGameNotificationsToggleViewGroup = dialogArGameNotificationsToggleViewGroup;
    this.dialogArGamePermissionsCloseImageButton = dialogArGamePermissionsCloseImageButton;
    this.dialogArPermissionsCardView = dialogArPermissionsCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogArGamePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogArGamePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params; addView attaches afterwards
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ar_game_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up camera, location and notifications, each button before its group, then the close
   * button. The order decides which id is reported when several are missing.
   */
  @NonNull
  public static DialogArGamePermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the id that failed.
      id = R.id.dialog_ar_game_camera_toggle_image_button;
      AppCompatImageButton dialogArGameCameraToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGameCameraToggleImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_ar_game_camera_toggle_view_group;
      LinearLayout dialogArGameCameraToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGameCameraToggleViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_ar_game_location_location_toggle_image_button;
      AppCompatImageButton dialogArGameLocationLocationToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGameLocationLocationToggleImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_ar_game_location_toggle_view_group;
      LinearLayout dialogArGameLocationToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGameLocationToggleViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_ar_game_notifications_toggle_image_button;
      AppCompatImageButton dialogArGameNotificationsToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGameNotificationsToggleImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_ar_game_notifications_toggle_view_group;
      LinearLayout dialogArGameNotificationsToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGameNotificationsToggleViewGroup == null) {
        break missingId;
      }

      id = R.id.dialog_ar_game_permissions_close_image_button;
      AppCompatImageButton dialogArGamePermissionsCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogArGamePermissionsCloseImageButton == null) {
        break missingId;
      }

      // The cast comes after all seven lookups, so a missing child is reported before a wrong root
      // type would fail here.
      MaterialCardView dialogArPermissionsCardView = (MaterialCardView) rootView;

      // The root is passed twice: once as the private root and once as
      // dialogArPermissionsCardView.
      return new DialogArGamePermissionsBinding((MaterialCardView) rootView,
          dialogArGameCameraToggleImageButton, dialogArGameCameraToggleViewGroup,
          dialogArGameLocationLocationToggleImageButton, dialogArGameLocationToggleViewGroup,
          dialogArGameNotificationsToggleImageButton, dialogArGameNotificationsToggleViewGroup,
          dialogArGamePermissionsCloseImageButton, dialogArPermissionsCardView);
    }
    // For example, if both notification views are missing, the lookup stops at the button, so the
    // message names dialog_ar_game_notifications_toggle_image_button and the group is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
