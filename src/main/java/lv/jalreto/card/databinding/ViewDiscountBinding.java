/*
 * Binds the view_discount layout by inflating its views straight into a caller-supplied parent,
 * with no root of its own. The binding's root is therefore that parent. bind then finds the line,
 * points text, points container, subtitle, progress bar and progress container among the parent's
 * descendants. Only the two-argument inflate exists, so a parent is always required.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewDiscountBinding implements ViewBinding {
  /**
   * This holds whatever view was passed to bind. After inflate, it is the parent given there, not
   * a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View clubDiscountLine;

  @NonNull
  public final AppCompatTextView discountPoints;

  @NonNull
  public final LinearLayout discountPointsContainer;

  @NonNull
  public final AppCompatTextView discountPointsSubtitle;

  @NonNull
  public final ProgressBar discountProgressBar;

  @NonNull
  public final FrameLayout discountProgressContainer;

  private ViewDiscountBinding(@NonNull View rootView, @NonNull View clubDiscountLine,
      @NonNull AppCompatTextView discountPoints, @NonNull LinearLayout discountPointsContainer,
      @NonNull AppCompatTextView discountPointsSubtitle,
      @NonNull ProgressBar discountProgressBar,
      @NonNull FrameLayout discountProgressContainer) {
    this.rootView = rootView;
    this.clubDiscountLine = clubDiscountLine;
    this.discountPoints = discountPoints;
    this.discountPointsContainer = discountPointsContainer;
    this.discountPointsSubtitle = discountPointsSubtitle;
    this.discountProgressBar = discountProgressBar;
    this.discountProgressContainer = discountProgressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit null check applies because the parent becomes both the attachment point and
    // the binding's root. There is no detached mode to fall back to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent, since parent
    // is non-null. The return value, which is the parent itself, is not needed.
    inflater.inflate(R.layout.view_discount, parent);
    // Binding the parent means the lookups search everything under it, including any children it
    // held before this inflate.
    return bind(parent);
  }

  /**
   * There is no cast, so any View is accepted. A view without the required descendants fails on
   * the first lookup, club_discount_line.
   */
  @NonNull
  public static ViewDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.club_discount_line;
      View clubDiscountLine = ViewBindings.findChildViewById(rootView, id);
      if (clubDiscountLine == null) {
        break missingId;
      }

      id = R.id.discount_points;
      AppCompatTextView discountPoints = ViewBindings.findChildViewById(rootView, id);
      if (discountPoints == null) {
        break missingId;
      }

      id = R.id.discount_points_container;
      LinearLayout discountPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountPointsContainer == null) {
        break missingId;
      }

      id = R.id.discount_points_subtitle;
      AppCompatTextView discountPointsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (discountPointsSubtitle == null) {
        break missingId;
      }

      id = R.id.discount_progress_bar;
      ProgressBar discountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressBar == null) {
        break missingId;
      }

      id = R.id.discount_progress_container;
      FrameLayout discountProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountProgressContainer == null) {
        break missingId;
      }

      // The root is stored as the plain View passed in, since no particular root type is required.
      return new ViewDiscountBinding(rootView, clubDiscountLine, discountPoints,
          discountPointsContainer, discountPointsSubtitle, discountProgressBar,
          discountProgressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
