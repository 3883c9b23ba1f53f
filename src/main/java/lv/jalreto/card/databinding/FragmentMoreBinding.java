/*
 * Binds the more-screen layout, a LinearLayout root, to six child views: a card image view, a card
 * view group, money and stickers text views, a profile image button and a RecyclerView. bind
 * resolves each child by id in declaration order and builds the binding only when all six are
 * present. inflate is a thin front end that creates the view tree and delegates to bind. Every
 * public field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView moreCardImageView;

  @NonNull
  public final LinearLayout moreCardViewGroup;

  @NonNull
  public final AppCompatTextView moreMoneyTextView;

  @NonNull
  public final AppCompatImageButton moreProfileImageButton;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final AppCompatTextView moreStickersTextView;

  private FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView moreCardImageView, @NonNull LinearLayout moreCardViewGroup,
      @NonNull AppCompatTextView moreMoneyTextView,
      @NonNull AppCompatImageButton moreProfileImageButton,
      @NonNull RecyclerView moreRecyclerView, @NonNull AppCompatTextView moreStickersTextView) {
    this.rootView = rootView;
    this.moreCardImageView = moreCardImageView;
    this.moreCardViewGroup = moreCardViewGroup;
    this.moreMoneyTextView = moreMoneyTextView;
    this.moreProfileImageButton = moreProfileImageButton;
    this.moreRecyclerView = moreRecyclerView;
    this.moreStickersTextView = moreStickersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is built detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the view is added manually, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of the checks decides which id is reported. If more_money_text_view and
      // more_recycler_view are both absent, the checks stop at the money text view and report only
      // that name.
      id = R.id.more_card_image_view;
      AppCompatImageView moreCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreCardImageView == null) {
        break missingId;
      }

      id = R.id.more_card_view_group;
      LinearLayout moreCardViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (moreCardViewGroup == null) {
        break missingId;
      }

      id = R.id.more_money_text_view;
      AppCompatTextView moreMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreMoneyTextView == null) {
        break missingId;
      }

      id = R.id.more_profile_image_button;
      AppCompatImageButton moreProfileImageButton = ViewBindings.findChildViewById(rootView, id);
      if (moreProfileImageButton == null) {
        break missingId;
      }

      id = R.id.more_recycler_view;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_stickers_text_view;
      AppCompatTextView moreStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreStickersTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast happens last and throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMoreBinding((LinearLayout) rootView, moreCardImageView, moreCardViewGroup,
          moreMoneyTextView, moreProfileImageButton, moreRecyclerView, moreStickersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
