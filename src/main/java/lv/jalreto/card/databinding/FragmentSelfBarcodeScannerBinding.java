/*
 * Binds the self barcode scanner layout to ten typed view fields covering a scan area, text views,
 * close controls and two card groups. inflate builds R.layout.fragment_self_barcode_scanner and
 * hands the root to bind. bind looks up every required view in a fixed order, casts the root to
 * LinearLayout and creates the holder. The first view that cannot be found stops the lookups and
 * raises a NullPointerException carrying its resource name, so no binding is returned with a view
 * missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentSelfBarcodeScannerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final RelativeLayout scanLine;

  @NonNull
  public final AppCompatTextView selfBarcodeScannerCloseTextView;

  @NonNull
  public final AppCompatTextView selfBarcodeScannerContinuesDescriptionTextView;

  @NonNull
  public final AppCompatImageButton selfBarcodeScannerContinuesImageButton;

  @NonNull
  public final MaterialCardView selfBarcodeScannerContinuesViewGroup;

  @NonNull
  public final MaterialCardView selfBarcodeScannerProductAddedViewGroup;

  @NonNull
  public final AppCompatImageView selfBarcodeScannerProductMessageCloseImageView;

  @NonNull
  public final AppCompatTextView selfBarcodeScannerProductMessageTextView;

  @NonNull
  public final AppCompatTextView selfBarcodeScannerTitleTextView;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance; the fields are
   * stored without further checks.
   */
  private FragmentSelfBarcodeScannerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout scanLayout, @NonNull RelativeLayout scanLine,
      @NonNull AppCompatTextView selfBarcodeScannerCloseTextView,
      @NonNull AppCompatTextView selfBarcodeScannerContinuesDescriptionTextView,
      @NonNull AppCompatImageButton selfBarcodeScannerContinuesImageButton,
      @NonNull MaterialCardView selfBarcodeScannerContinuesViewGroup,
      @NonNull MaterialCardView selfBarcodeScannerProductAddedViewGroup,
      @NonNull AppCompatImageView selfBarcodeScannerProductMessageCloseImageView,
      @NonNull AppCompatTextView selfBarcodeScannerProductMessageTextView,
      @NonNull AppCompatTextView selfBarcodeScannerTitleTextView) {
    this.rootView = rootView;
    this.scanLayout = scanLayout;
    this.scanLine = scanLine;
    this.selfBarcodeScannerCloseTextView = selfBarcodeScannerCloseTextView;
    this.selfBarcodeScannerContinuesDescriptionTextView = selfBarcodeScannerContinuesDescriptionTextView;
    this.selfBarcodeScannerContinuesImageButton = selfBarcodeScannerContinuesImageButton;
    this.selfBarcodeScannerContinuesViewGroup = selfBarcodeScannerContinuesViewGroup;
    this.selfBarcodeScannerProductAddedViewGroup = selfBarcodeScannerProductAddedViewGroup;
    this.selfBarcodeScannerProductMessageCloseImageView = selfBarcodeScannerProductMessageCloseImageView;
    this.selfBarcodeScannerProductMessageTextView = selfBarcodeScannerProductMessageTextView;
    this.selfBarcodeScannerTitleTextView = selfBarcodeScannerTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and no container layout params are built
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout root. With attachToParent true, the root
    // is then added to parent, which must be non-null, and bind runs on that same root.
    View root = inflater.inflate(R.layout.fragment_self_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfBarcodeScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the declared order from scanLayout to the title text view, so when several
    // views are absent only the earliest is reported. For example, if the continue button and the
    // title are both missing, the break after the continue button lookup leaves id at
    // R.id.self_barcode_scanner_continues_image_button, and the title is never searched.
    missingId: {
      // The first two ids are camelCase while the rest are snake_case; these R.id names come from
      // the layout's id values, so renaming either side breaks the lookup.
      id = R.id.scanLayout;
      FrameLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scanLine;
      RelativeLayout scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_close_text_view;
      AppCompatTextView selfBarcodeScannerCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerCloseTextView == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_continues_description_text_view;
      AppCompatTextView selfBarcodeScannerContinuesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerContinuesDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_continues_image_button;
      AppCompatImageButton selfBarcodeScannerContinuesImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerContinuesImageButton == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_continues_view_group;
      MaterialCardView selfBarcodeScannerContinuesViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerContinuesViewGroup == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_product_added_view_group;
      MaterialCardView selfBarcodeScannerProductAddedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerProductAddedViewGroup == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_product_message_close_image_view;
      AppCompatImageView selfBarcodeScannerProductMessageCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerProductMessageCloseImageView == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_product_message_text_view;
      AppCompatTextView selfBarcodeScannerProductMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerProductMessageTextView == null) {
        break missingId;
      }

      id = R.id.self_barcode_scanner_title_text_view;
      AppCompatTextView selfBarcodeScannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfBarcodeScannerTitleTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout, otherwise ClassCastException is thrown here.
      return new FragmentSelfBarcodeScannerBinding((LinearLayout) rootView, scanLayout, scanLine,
          selfBarcodeScannerCloseTextView, selfBarcodeScannerContinuesDescriptionTextView,
          selfBarcodeScannerContinuesImageButton, selfBarcodeScannerContinuesViewGroup,
          selfBarcodeScannerProductAddedViewGroup, selfBarcodeScannerProductMessageCloseImageView,
          selfBarcodeScannerProductMessageTextView, selfBarcodeScannerTitleTextView);
    }
    // Builds the message from the resource name, such as a name ending in :id/scanLine when that
    // lookup failed, rather than from the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
