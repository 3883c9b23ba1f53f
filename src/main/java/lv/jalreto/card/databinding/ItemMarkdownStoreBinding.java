/*
 * Holds typed references to the three text views of an item_markdown_store layout whose root is a
 * CardView. Either inflate overload produces the root view and hands it to bind, which looks up
 * the children and builds the immutable instance or throws when one is missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemMarkdownStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemMarkdownStoreAddressTextView;

  @NonNull
  public final AppCompatTextView itemMarkdownStoreDistanceTextView;

  @NonNull
  public final AppCompatTextView itemMarkdownStoreNameTextView;

  /**
   * Reached only from bind, after each text view has been confirmed non-null.
   */
  private ItemMarkdownStoreBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemMarkdownStoreAddressTextView,
      @NonNull AppCompatTextView itemMarkdownStoreDistanceTextView,
      @NonNull AppCompatTextView itemMarkdownStoreNameTextView) {
    this.rootView = rootView;
    this.itemMarkdownStoreAddressTextView = itemMarkdownStoreAddressTextView;
    this.itemMarkdownStoreDistanceTextView = itemMarkdownStoreDistanceTextView;
    this.itemMarkdownStoreNameTextView = itemMarkdownStoreNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is returned detached and without layout
   * params derived from a parent.
   */
  @NonNull
  public static ItemMarkdownStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens here through addView, before bind runs, never through the inflater, so the
   * binding always wraps the inflated root; attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ItemMarkdownStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_markdown_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order address, distance, name, and the first missing one is the id
   * reported. A root that is not a CardView passes the lookups but fails with ClassCastException
   * when the binding is constructed.
   */
  @NonNull
  public static ItemMarkdownStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_markdown_store_address_text_view;
      AppCompatTextView itemMarkdownStoreAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownStoreAddressTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_store_distance_text_view;
      AppCompatTextView itemMarkdownStoreDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownStoreDistanceTextView == null) {
        break missingId;
      }

      id = R.id.item_markdown_store_name_text_view;
      AppCompatTextView itemMarkdownStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMarkdownStoreNameTextView == null) {
        break missingId;
      }

      return new ItemMarkdownStoreBinding((CardView) rootView, itemMarkdownStoreAddressTextView,
          itemMarkdownStoreDistanceTextView, itemMarkdownStoreNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
