/*
 * Binds the item_profile layout, a linear layout with an icon and a title, to typed fields.
 * inflate builds the view and hands its root to bind, which finds both children by id. If either
 * is missing, bind throws with that view's resource name instead of returning a partial binding.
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

import lv.jalreto.card.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemProfileIconImageView;

  @NonNull
  public final AppCompatTextView itemProfileTitleTextView;

  private ItemProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemProfileIconImageView,
      @NonNull AppCompatTextView itemProfileTitleTextView) {
    this.rootView = rootView;
    this.itemProfileIconImageView = itemProfileIconImageView;
    this.itemProfileTitleTextView = itemProfileTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The icon is checked before the title, so when both are absent the message names only the
      // icon.
      id = R.id.item_profile_icon_image_view;
      AppCompatImageView itemProfileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileIconImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_title_text_view;
      AppCompatTextView itemProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here, after
      // both children were found.
      return new ItemProfileBinding((LinearLayout) rootView, itemProfileIconImageView,
          itemProfileTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
