/*
 * Binds the main activity layout, which contains a progress overlay, a container for fragments, a
 * self-scan banner showing a store name and a total, and a tab bar. inflate inflates
 * activity_root, optionally adds it to a parent and hands the root to bind. bind resolves each
 * required child by id in a fixed order, wraps the included progress layout in its own binding,
 * and casts the root to SecureFrameLayout before calling the private constructor. A missing child
 * stops construction and raises an exception naming that child's id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

/**
 * Exposes the root activity's views as final, non-null fields that are assigned once by the
 * constructor.
 */
public final class ActivityRootBinding implements ViewBinding {
  @NonNull
  private final SecureFrameLayout rootView;

  /**
   * A nested binding for the included progress layout rather than a plain View.
   */
  @NonNull
  public final PartialViewProgressBinding progressViewGroup;

  /**
   * Obtained through the same id lookup as the other children, so it is a descendant of the root,
   * not the root itself.
   */
  @NonNull
  public final FrameLayout rootFragmentViewGroup;

  @NonNull
  public final MaterialCardView rootSelfScanBannerViewGroup;

  @NonNull
  public final AppCompatTextView rootSelfScanStoreNameTextView;

  @NonNull
  public final AppCompatTextView rootSelfScanTotalTextView;

  @NonNull
  public final TabLayout rootTabLayout;

  private ActivityRootBinding(@NonNull SecureFrameLayout rootView,
      @NonNull PartialViewProgressBinding progressViewGroup,
      @NonNull FrameLayout rootFragmentViewGroup,
      @NonNull MaterialCardView rootSelfScanBannerViewGroup,
      @NonNull AppCompatTextView rootSelfScanStoreNameTextView,
      @NonNull AppCompatTextView rootSelfScanTotalTextView, @NonNull TabLayout rootTabLayout) {
    this.rootView = rootView;
    this.progressViewGroup = progressViewGroup;
    this.rootFragmentViewGroup = rootFragmentViewGroup;
    this.rootSelfScanBannerViewGroup = rootSelfScanBannerViewGroup;
    this.rootSelfScanStoreNameTextView = rootSelfScanStoreNameTextView;
    this.rootSelfScanTotalTextView = rootSelfScanTotalTextView;
    this.rootTabLayout = rootTabLayout;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order; the progress view comes first, so it is the one
   * reported if several are missing.
   */
  @NonNull
  public static ActivityRootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block bypasses the return, and id keeps the value of the failed lookup
    // for the message below.
    missingId: {
      id = R.id.progress_view_group;
      View progressViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressViewGroup == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives an existing
      // view.
      PartialViewProgressBinding binding_progressViewGroup = PartialViewProgressBinding.bind(progressViewGroup);

      id = R.id.root_fragment_view_group;
      FrameLayout rootFragmentViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootFragmentViewGroup == null) {
        break missingId;
      }

      id = R.id.root_self_scan_banner_view_group;
      MaterialCardView rootSelfScanBannerViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rootSelfScanBannerViewGroup == null) {
        break missingId;
      }

      id = R.id.root_self_scan_store_name_text_view;
      AppCompatTextView rootSelfScanStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (rootSelfScanStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.root_self_scan_total_text_view;
      AppCompatTextView rootSelfScanTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (rootSelfScanTotalTextView == null) {
        break missingId;
      }

      id = R.id.root_tab_layout;
      TabLayout rootTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a SecureFrameLayout, which is also the
      // type getRoot returns; any other root fails here with a ClassCastException.
      return new ActivityRootBinding((SecureFrameLayout) rootView, binding_progressViewGroup,
          rootFragmentViewGroup, rootSelfScanBannerViewGroup, rootSelfScanStoreNameTextView,
          rootSelfScanTotalTextView, rootTabLayout);
    }
    // Converts the failing numeric id into its resource name so the exception identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
