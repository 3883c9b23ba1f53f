/*
 * Provides typed fields for the views of an unpaid-shopping card: two buttons, a progress
 * container and a status text. inflate builds the tree from R.layout.fragment_unpaid_shopping and
 * passes it to bind. bind looks up all four views by ID in a fixed order and builds the binding
 * only when none is missing. It casts the root to MaterialCardView for getRoot.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentUnpaidShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnStartNewList;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AppCompatTextView unpaidShoppingStatusTextView;

  private FragmentUnpaidShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnFinish, @NonNull AppCompatButton btnStartNewList,
      @NonNull FrameLayout progress,
      @NonNull AppCompatTextView unpaidShoppingStatusTextView) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnStartNewList = btnStartNewList;
    this.progress = progress;
    this.unpaidShoppingStatusTextView = unpaidShoppingStatusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnpaidShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive layout parameters, and false keeps the card as the return
    // value; attaching happens below only if asked.
    View root = inflater.inflate(R.layout.fragment_unpaid_shopping, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidShoppingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // The order is btnFinish, btnStartNewList, progress, then the status text; if the last two are
    // both missing, only progress is named.
    missingId: {
      id = R.id.btnFinish;
      AppCompatButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnStartNewList;
      AppCompatButton btnStartNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unpaid_shopping_status_text_view;
      AppCompatTextView unpaidShoppingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidShoppingStatusTextView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws a ClassCastException.
      return new FragmentUnpaidShoppingBinding((MaterialCardView) rootView, btnFinish,
          btnStartNewList, progress, unpaidShoppingStatusTextView);
    }
    // id holds the ID that failed, and getResourceName renders it as package:type/name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
