/*
 * Gives typed access to the views of a card for an unfinished shopping session: three action
 * buttons, an icon, a progress container and a status text. inflate builds the tree from
 * R.layout.fragment_unfinished_shopping and delegates to bind. bind resolves the six views by ID
 * in a fixed order and builds the binding only if all of them were found. The root returned by
 * getRoot is a MaterialCardView, and bind casts to that type.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentUnfinishedShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnContinuePrevList;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatButton btnStartNewList;

  @NonNull
  public final AppCompatImageView iconFinish;

  /**
   * Declared as a plain FrameLayout, so whatever progress indicator it holds is reached through
   * its children.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final AppCompatTextView unfinishedShoppingStatusTextView;

  private FragmentUnfinishedShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnContinuePrevList, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatButton btnStartNewList, @NonNull AppCompatImageView iconFinish,
      @NonNull FrameLayout progress,
      @NonNull AppCompatTextView unfinishedShoppingStatusTextView) {
    this.rootView = rootView;
    this.btnContinuePrevList = btnContinuePrevList;
    this.btnFinish = btnFinish;
    this.btnStartNewList = btnStartNewList;
    this.iconFinish = iconFinish;
    this.progress = progress;
    this.unfinishedShoppingStatusTextView = unfinishedShoppingStatusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnfinishedShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnfinishedShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; false makes inflate return the card root
    // itself, and attaching is done below on request.
    View root = inflater.inflate(R.layout.fragment_unfinished_shopping, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnfinishedShoppingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // The IDs btnFinish, btnStartNewList and progress are also used by the unpaid-shopping layout;
    // each lookup searches only under this rootView, so the same names in another tree do not
    // interfere.
    missingId: {
      // Checks follow field order, so when several views are missing only the earliest is
      // reported: with iconFinish and progress both absent, the message names iconFinish.
      id = R.id.btnContinuePrevList;
      AppCompatButton btnContinuePrevList = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePrevList == null) {
        break missingId;
      }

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

      id = R.id.iconFinish;
      AppCompatImageView iconFinish = ViewBindings.findChildViewById(rootView, id);
      if (iconFinish == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.unfinished_shopping_status_text_view;
      AppCompatTextView unfinishedShoppingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (unfinishedShoppingStatusTextView == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with a ClassCastException, even
      // though every child lookup succeeded.
      return new FragmentUnfinishedShoppingBinding((MaterialCardView) rootView,
          btnContinuePrevList, btnFinish, btnStartNewList, iconFinish, progress,
          unfinishedShoppingStatusTextView);
    }
    // id still holds the failed ID, and getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
