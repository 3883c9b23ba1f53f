/*
 * Binds the dialog_group_invite layout to typed, non-null view fields. Both inflate overloads
 * inflate the layout and pass the root to bind, and bind also accepts a view that was inflated
 * elsewhere. bind looks up each required child in a fixed order and either builds the binding or
 * throws, so any instance it returns holds every view. The root must be a MaterialCardView, and
 * the card view field is that same root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogGroupInviteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogGroupInviteButton;

  @NonNull
  public final AppCompatEditText dialogGroupInviteCardEditText;

  @NonNull
  public final AppCompatEditText dialogGroupInviteCardPrefixEditText;

  /**
   * Not a child of the root: bind assigns this from rootView itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView dialogGroupInviteCardView;

  @NonNull
  public final AppCompatImageButton dialogGroupInviteCloseImageButton;

  @NonNull
  public final AppCompatImageButton dialogGroupInviteInfoImageButton;

  private DialogGroupInviteBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogGroupInviteButton,
      @NonNull AppCompatEditText dialogGroupInviteCardEditText,
      @NonNull AppCompatEditText dialogGroupInviteCardPrefixEditText,
      @NonNull MaterialCardView dialogGroupInviteCardView,
      @NonNull AppCompatImageButton dialogGroupInviteCloseImageButton,
      @NonNull AppCompatImageButton dialogGroupInviteInfoImageButton) {
    this.rootView = rootView;
    this.dialogGroupInviteButton = dialogGroupInviteButton;
    this.dialogGroupInviteCardEditText = dialogGroupInviteCardEditText;
    this.dialogGroupInviteCardPrefixEditText = dialogGroupInviteCardPrefixEditText;
    this.dialogGroupInviteCardView = dialogGroupInviteCardView;
    this.dialogGroupInviteCloseImageButton = dialogGroupInviteCloseImageButton;
    this.dialogGroupInviteInfoImageButton = dialogGroupInviteInfoImageButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have nothing to build layout params against, and
   * the caller must attach the view itself.
   */
  @NonNull
  public static DialogGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build the root's layout
    // params, and any attaching is done just below.
    View root = inflater.inflate(R.layout.dialog_group_invite, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed. If
      // both the close and info buttons are absent, the error names the close button, because it
      // is checked first.
      id = R.id.dialog_group_invite_button;
      AppCompatButton dialogGroupInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupInviteButton == null) {
        break missingId;
      }

      id = R.id.dialog_group_invite_card_edit_text;
      AppCompatEditText dialogGroupInviteCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupInviteCardEditText == null) {
        break missingId;
      }

      id = R.id.dialog_group_invite_card_prefix_edit_text;
      AppCompatEditText dialogGroupInviteCardPrefixEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupInviteCardPrefixEditText == null) {
        break missingId;
      }

      // Needs no lookup because the card view is the root. This cast, like the one in the
      // constructor call, throws ClassCastException if the layout's root is some other view type.
      MaterialCardView dialogGroupInviteCardView = (MaterialCardView) rootView;

      id = R.id.dialog_group_invite_close_image_button;
      AppCompatImageButton dialogGroupInviteCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupInviteCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_group_invite_info_image_button;
      AppCompatImageButton dialogGroupInviteInfoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGroupInviteInfoImageButton == null) {
        break missingId;
      }

      return new DialogGroupInviteBinding((MaterialCardView) rootView, dialogGroupInviteButton,
          dialogGroupInviteCardEditText, dialogGroupInviteCardPrefixEditText,
          dialogGroupInviteCardView, dialogGroupInviteCloseImageButton,
          dialogGroupInviteInfoImageButton);
    }
    // Only reached through a break. getResourceName turns the numeric id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
