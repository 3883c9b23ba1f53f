/*
 * Binds activity_leaflet to three required children: a close image button, a name text view and a
 * FrameLayout under leaflet_fragment_container. inflate builds the tree and calls bind, which
 * finds the three children in order and throws a NullPointerException naming the first absent one.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityLeafletBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootViewGroup.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageButton leafletCloseImageButton;

  @NonNull
  public final FrameLayout leafletFragmentContainer;

  @NonNull
  public final AppCompatTextView leafletNameTextView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityLeafletBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageButton leafletCloseImageButton,
      @NonNull FrameLayout leafletFragmentContainer,
      @NonNull AppCompatTextView leafletNameTextView, @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.leafletCloseImageButton = leafletCloseImageButton;
    this.leafletFragmentContainer = leafletFragmentContainer;
    this.leafletNameTextView = leafletNameTextView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeafletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeafletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root only because attach is false. Attaching is a separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_leaflet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeafletBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress, so if the close button and container exist but
      // leaflet_name_text_view does not, that ID is the one reported.
      id = R.id.leaflet_close_image_button;
      AppCompatImageButton leafletCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leafletCloseImageButton == null) {
        break missingId;
      }

      id = R.id.leaflet_fragment_container;
      FrameLayout leafletFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (leafletFragmentContainer == null) {
        break missingId;
      }

      id = R.id.leaflet_name_text_view;
      AppCompatTextView leafletNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (leafletNameTextView == null) {
        break missingId;
      }

      // A root that is not a SecureLinearLayout fails here with ClassCastException.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityLeafletBinding((SecureLinearLayout) rootView, leafletCloseImageButton,
          leafletFragmentContainer, leafletNameTextView, rootViewGroup);
    }
    // Reached only on a failed lookup; the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
