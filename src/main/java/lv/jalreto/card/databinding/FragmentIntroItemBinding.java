/*
 * Binds the intro item layout to six typed fields: a title text and a description text, an image
 * inside a MaterialCardView, an inner info LinearLayout, and the root LinearLayout itself. inflate
 * builds the view tree and hands it to bind. bind looks up the five children in a fixed order and
 * stops at the first absent one. The root needs no lookup, so it is exposed twice, through
 * getRoot() and as itemIntroRootViewGroup, and both are the same object.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentIntroItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemIntroDescriptionTextView;

  @NonNull
  public final MaterialCardView itemIntroImageCardView;

  @NonNull
  public final AppCompatImageView itemIntroImageView;

  @NonNull
  public final LinearLayout itemIntroInfoViewGroup;

  /**
   * Holds the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemIntroRootViewGroup;

  @NonNull
  public final AppCompatTextView itemIntroTitleTextView;

  private FragmentIntroItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemIntroDescriptionTextView,
      @NonNull MaterialCardView itemIntroImageCardView,
      @NonNull AppCompatImageView itemIntroImageView,
      @NonNull LinearLayout itemIntroInfoViewGroup,
      @NonNull LinearLayout itemIntroRootViewGroup,
      @NonNull AppCompatTextView itemIntroTitleTextView) {
    this.rootView = rootView;
    this.itemIntroDescriptionTextView = itemIntroDescriptionTextView;
    this.itemIntroImageCardView = itemIntroImageCardView;
    this.itemIntroImageView = itemIntroImageView;
    this.itemIntroInfoViewGroup = itemIntroInfoViewGroup;
    this.itemIntroRootViewGroup = itemIntroRootViewGroup;
    this.itemIntroTitleTextView = itemIntroTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_intro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first null stops
      // the chain. If both the image view and the title view are absent, only
      // item_intro_image_view is reported.
      id = R.id.item_intro_description_text_view;
      AppCompatTextView itemIntroDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_intro_image_card_view;
      MaterialCardView itemIntroImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroImageCardView == null) {
        break missingId;
      }

      id = R.id.item_intro_image_view;
      AppCompatImageView itemIntroImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroImageView == null) {
        break missingId;
      }

      id = R.id.item_intro_info_view_group;
      LinearLayout itemIntroInfoViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroInfoViewGroup == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only among
      // descendants of rootView. A root of another type throws ClassCastException here, before the
      // title lookup runs.
      LinearLayout itemIntroRootViewGroup = (LinearLayout) rootView;

      id = R.id.item_intro_title_text_view;
      AppCompatTextView itemIntroTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroTitleTextView == null) {
        break missingId;
      }

      return new FragmentIntroItemBinding((LinearLayout) rootView,
          itemIntroDescriptionTextView, itemIntroImageCardView, itemIntroImageView,
          itemIntroInfoViewGroup, itemIntroRootViewGroup, itemIntroTitleTextView);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
