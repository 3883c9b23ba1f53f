/*
 * Binds the item_ar_game_task_store layout: a LinearLayout root with six text views for a store's
 * title, name, address, distance, opening state and unlocked state. inflate loads the layout
 * detached, attaches it if asked, and delegates to bind. bind resolves the six views by id in
 * field order and builds the instance only when all six exist. The first missing view ends binding
 * with a NullPointerException naming its id.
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

public final class ItemArGameTaskStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with the ar_game_task_anywhere_title_text_view id that the task-anywhere layouts
   * also use. The lookup is confined to this root, so the shared id does not clash.
   */
  @NonNull
  public final AppCompatTextView arGameTaskAnywhereTitleTextView;

  @NonNull
  public final AppCompatTextView arGameTaskStoreAddressTextView;

  @NonNull
  public final AppCompatTextView arGameTaskStoreDistanceTextView;

  @NonNull
  public final AppCompatTextView arGameTaskStoreNameTextView;

  @NonNull
  public final AppCompatTextView arGameTaskStoreOpenTextView;

  @NonNull
  public final AppCompatTextView arGameTaskStoreUnlockedTextView;

  /**
   * Called only by bind after all six lookups succeed, so no field is left null.
   */
  private ItemArGameTaskStoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView arGameTaskAnywhereTitleTextView,
      @NonNull AppCompatTextView arGameTaskStoreAddressTextView,
      @NonNull AppCompatTextView arGameTaskStoreDistanceTextView,
      @NonNull AppCompatTextView arGameTaskStoreNameTextView,
      @NonNull AppCompatTextView arGameTaskStoreOpenTextView,
      @NonNull AppCompatTextView arGameTaskStoreUnlockedTextView) {
    this.rootView = rootView;
    this.arGameTaskAnywhereTitleTextView = arGameTaskAnywhereTitleTextView;
    this.arGameTaskStoreAddressTextView = arGameTaskStoreAddressTextView;
    this.arGameTaskStoreDistanceTextView = arGameTaskStoreDistanceTextView;
    this.arGameTaskStoreNameTextView = arGameTaskStoreNameTextView;
    this.arGameTaskStoreOpenTextView = arGameTaskStoreOpenTextView;
    this.arGameTaskStoreUnlockedTextView = arGameTaskStoreUnlockedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameTaskStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameTaskStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent is used only for layout parameters and for the
    // optional addView below.
    View root = inflater.inflate(R.layout.item_ar_game_task_store, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameTaskStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so a break leaves it on the first view that
    // is missing. Example: if address and open are both missing, the address lookup, second in
    // order, breaks first and the message names ar_game_task_store_address_text_view.
    missingId: {
      id = R.id.ar_game_task_anywhere_title_text_view;
      AppCompatTextView arGameTaskAnywhereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereTitleTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_store_address_text_view;
      AppCompatTextView arGameTaskStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_store_distance_text_view;
      AppCompatTextView arGameTaskStoreDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStoreDistanceTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_store_name_text_view;
      AppCompatTextView arGameTaskStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStoreNameTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_store_open_text_view;
      AppCompatTextView arGameTaskStoreOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStoreOpenTextView == null) {
        break missingId;
      }

      // The unlocked label is checked last, so its absence is reported only when the other five
      // were found.
      id = R.id.ar_game_task_store_unlocked_text_view;
      AppCompatTextView arGameTaskStoreUnlockedTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStoreUnlockedTextView == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout root is not a LinearLayout.
      return new ItemArGameTaskStoreBinding((LinearLayout) rootView, arGameTaskAnywhereTitleTextView,
          arGameTaskStoreAddressTextView, arGameTaskStoreDistanceTextView, arGameTaskStoreNameTextView,
          arGameTaskStoreOpenTextView, arGameTaskStoreUnlockedTextView);
    }
    // getResourceName turns the failing id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
