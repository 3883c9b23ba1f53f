/*
 * Binds the store-unavailable layout, whose root LinearLayout is exposed twice: through getRoot()
 * and through itemSelfScanStoreUnavailableViewGroup, which hold the same object. bind casts the
 * root, looks up the info text view by id and builds the instance. inflate creates the layout and
 * then calls bind. The fields are final and set once in the private constructor.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialViewSelfScanStoreUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect the one view.
   */
  @NonNull
  public final LinearLayout itemSelfScanStoreUnavailableViewGroup;

  @NonNull
  public final AppCompatTextView selfScanStoreUnavailableInfoTextView;

  private PartialViewSelfScanStoreUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemSelfScanStoreUnavailableViewGroup,
      @NonNull AppCompatTextView selfScanStoreUnavailableInfoTextView) {
    this.rootView = rootView;
    this.itemSelfScanStoreUnavailableViewGroup = itemSelfScanStoreUnavailableViewGroup;
    this.selfScanStoreUnavailableInfoTextView = selfScanStoreUnavailableInfoTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewSelfScanStoreUnavailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewSelfScanStoreUnavailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_view_self_scan_store_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewSelfScanStoreUnavailableBinding bind(@NonNull View rootView) {
    // The root is used as this group directly rather than being searched for, so the cast throws
    // ClassCastException when the root is not a LinearLayout.
    LinearLayout itemSelfScanStoreUnavailableViewGroup = (LinearLayout) rootView;

    int id = R.id.self_scan_store_unavailable_info_text_view;
    AppCompatTextView selfScanStoreUnavailableInfoTextView = ViewBindings.findChildViewById(rootView, id);
    // The text view is the only lookup, so this is the only place a missing view is reported, with
    // its resource name in the message.
    if (selfScanStoreUnavailableInfoTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast again here, so both of the first two constructor arguments refer to the
    // root.
    return new PartialViewSelfScanStoreUnavailableBinding((LinearLayout) rootView,
        itemSelfScanStoreUnavailableViewGroup, selfScanStoreUnavailableInfoTextView);
  }
}
