/*
 * Binds the NFC layout, a FrameLayout root, to active and inactive LinearLayout groups, a
 * destination text, an image, a settings button and a title text. Callers get an instance through
 * inflate, which creates the tree and forwards to bind, or through bind on an existing tree. bind
 * checks six children in order and fails on the first absent one. The root is not searched for; it
 * is cast and stored twice, as rootView and as nfcRootViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentNfcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout nfcActiveViewGroup;

  @NonNull
  public final AppCompatTextView nfcDestinationTextView;

  @NonNull
  public final AppCompatImageView nfcImageView;

  @NonNull
  public final LinearLayout nfcInactiveViewGroup;

  @NonNull
  public final AppCompatButton nfcOpenSettingsButton;

  /**
   * Holds the same FrameLayout that getRoot() returns.
   */
  @NonNull
  public final FrameLayout nfcRootViewGroup;

  @NonNull
  public final AppCompatTextView nfcTitleTextView;

  private FragmentNfcBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout nfcActiveViewGroup,
      @NonNull AppCompatTextView nfcDestinationTextView, @NonNull AppCompatImageView nfcImageView,
      @NonNull LinearLayout nfcInactiveViewGroup, @NonNull AppCompatButton nfcOpenSettingsButton,
      @NonNull FrameLayout nfcRootViewGroup, @NonNull AppCompatTextView nfcTitleTextView) {
    this.rootView = rootView;
    this.nfcActiveViewGroup = nfcActiveViewGroup;
    this.nfcDestinationTextView = nfcDestinationTextView;
    this.nfcImageView = nfcImageView;
    this.nfcInactiveViewGroup = nfcInactiveViewGroup;
    this.nfcOpenSettingsButton = nfcOpenSettingsButton;
    this.nfcRootViewGroup = nfcRootViewGroup;
    this.nfcTitleTextView = nfcTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent shape the root's layout
    // params. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Six lookups run in this order, and whichever fails first is the only one reported, even if
      // later ones are also absent.
      id = R.id.nfc_active_view_group;
      LinearLayout nfcActiveViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (nfcActiveViewGroup == null) {
        break missingId;
      }

      id = R.id.nfc_destination_text_view;
      AppCompatTextView nfcDestinationTextView = ViewBindings.findChildViewById(rootView, id);
      if (nfcDestinationTextView == null) {
        break missingId;
      }

      id = R.id.nfc_image_view;
      AppCompatImageView nfcImageView = ViewBindings.findChildViewById(rootView, id);
      if (nfcImageView == null) {
        break missingId;
      }

      id = R.id.nfc_inactive_view_group;
      LinearLayout nfcInactiveViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (nfcInactiveViewGroup == null) {
        break missingId;
      }

      id = R.id.nfc_open_settings_button;
      AppCompatButton nfcOpenSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (nfcOpenSettingsButton == null) {
        break missingId;
      }

      // Taken from rootView by a cast because findChildViewById searches below the root only. A
      // root that is not a FrameLayout throws ClassCastException here, before nfc_title_text_view
      // is checked.
      FrameLayout nfcRootViewGroup = (FrameLayout) rootView;

      id = R.id.nfc_title_text_view;
      AppCompatTextView nfcTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nfcTitleTextView == null) {
        break missingId;
      }

      return new FragmentNfcBinding((FrameLayout) rootView, nfcActiveViewGroup,
          nfcDestinationTextView, nfcImageView, nfcInactiveViewGroup, nfcOpenSettingsButton,
          nfcRootViewGroup, nfcTitleTextView);
    }
    // Reached only after a break, with id holding the lookup that returned null. For example, it
    // holds nfc_open_settings_button when the button is absent but the earlier four views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
