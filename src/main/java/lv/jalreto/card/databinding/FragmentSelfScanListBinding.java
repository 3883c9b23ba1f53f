/*
 * Binds the self scan list layout, rooted at a FrameLayout, to typed fields for a RecyclerView, a
 * text view, and a product added card with its message text and close icon. Callers get an
 * instance either from inflate, which builds R.layout.fragment_self_scan_list, or from bind on an
 * existing root. bind looks up five required views and throws a NullPointerException naming the
 * first absent one.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentSelfScanListBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; it is the view passed to bind, not a looked-up
   * child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView selfScanListEmptyTextView;

  @NonNull
  public final MaterialCardView selfScanListProductAddedViewGroup;

  @NonNull
  public final RecyclerView selfScanListRecyclerView;

  @NonNull
  public final AppCompatImageView selfScanProductMessageCloseImageView;

  @NonNull
  public final AppCompatTextView selfScanProductMessageTextView;

  /**
   * Private, so instances come only from bind with all five views already checked non-null.
   */
  private FragmentSelfScanListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView selfScanListEmptyTextView,
      @NonNull MaterialCardView selfScanListProductAddedViewGroup,
      @NonNull RecyclerView selfScanListRecyclerView,
      @NonNull AppCompatImageView selfScanProductMessageCloseImageView,
      @NonNull AppCompatTextView selfScanProductMessageTextView) {
    this.rootView = rootView;
    this.selfScanListEmptyTextView = selfScanListEmptyTextView;
    this.selfScanListProductAddedViewGroup = selfScanListProductAddedViewGroup;
    this.selfScanListRecyclerView = selfScanListRecyclerView;
    this.selfScanProductMessageCloseImageView = selfScanProductMessageCloseImageView;
    this.selfScanProductMessageTextView = selfScanProductMessageTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfScanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfScanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. When attachToParent is
    // true, the root is added to parent, which must be non-null in that case, and bind then sees
    // the same root.
    View root = inflater.inflate(R.layout.fragment_self_scan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfScanListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id. For example,
    // if the text view and the product added card are found but the RecyclerView is missing, id is
    // R.id.self_scan_list_recycler_view and the two later lookups never run.
    missingId: {
      id = R.id.self_scan_list_empty_text_view;
      AppCompatTextView selfScanListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_list_product_added_view_group;
      MaterialCardView selfScanListProductAddedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfScanListProductAddedViewGroup == null) {
        break missingId;
      }

      id = R.id.self_scan_list_recycler_view;
      RecyclerView selfScanListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanListRecyclerView == null) {
        break missingId;
      }

      id = R.id.self_scan_product_message_close_image_view;
      AppCompatImageView selfScanProductMessageCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanProductMessageCloseImageView == null) {
        break missingId;
      }

      id = R.id.self_scan_product_message_text_view;
      AppCompatTextView selfScanProductMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanProductMessageTextView == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type; another root type throws
      // ClassCastException here.
      return new FragmentSelfScanListBinding((FrameLayout) rootView, selfScanListEmptyTextView,
          selfScanListProductAddedViewGroup, selfScanListRecyclerView,
          selfScanProductMessageCloseImageView, selfScanProductMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
