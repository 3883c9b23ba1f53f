/*
 * Binds the activity_intro layout to typed, required fields: four image buttons, a start button, a
 * ViewPager and a ScrollingPagerIndicator. inflate builds the view tree and delegates to bind, and
 * bind can be used alone on an existing tree. Lookups run in a fixed order, and the first missing
 * child stops the process with a NullPointerException carrying its resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lv.jalreto.card.R;
import lv.jalreto.card.common.scrollingpagerindicator.ScrollingPagerIndicator;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootViewGroup once bind finishes.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageButton introBackImageButton;

  @NonNull
  public final AppCompatImageButton introCloseImageButton;

  @NonNull
  public final AppCompatImageButton introNextImageButton;

  @NonNull
  public final AppCompatImageButton introPreviousImageButton;

  @NonNull
  public final ScrollingPagerIndicator introScrollingPagerIndicator;

  @NonNull
  public final AppCompatButton introStartButton;

  @NonNull
  public final ViewPager introViewPager;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityIntroBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageButton introBackImageButton,
      @NonNull AppCompatImageButton introCloseImageButton,
      @NonNull AppCompatImageButton introNextImageButton,
      @NonNull AppCompatImageButton introPreviousImageButton,
      @NonNull ScrollingPagerIndicator introScrollingPagerIndicator,
      @NonNull AppCompatButton introStartButton, @NonNull ViewPager introViewPager,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.introBackImageButton = introBackImageButton;
    this.introCloseImageButton = introCloseImageButton;
    this.introNextImageButton = introNextImageButton;
    this.introPreviousImageButton = introPreviousImageButton;
    this.introScrollingPagerIndicator = introScrollingPagerIndicator;
    this.introStartButton = introStartButton;
    this.introViewPager = introViewPager;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate hand back the layout root itself; passing true would
    // return the parent, and bind would receive the parent instead. parent only shapes the root's
    // layout params here, and the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id ahead of every lookup keeps it in step with the check that fails. If the back
      // and close buttons exist but intro_next_image_button does not, the block exits with id
      // equal to R.id.intro_next_image_button.
      id = R.id.intro_back_image_button;
      AppCompatImageButton introBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (introBackImageButton == null) {
        break missingId;
      }

      id = R.id.intro_close_image_button;
      AppCompatImageButton introCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (introCloseImageButton == null) {
        break missingId;
      }

      id = R.id.intro_next_image_button;
      AppCompatImageButton introNextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (introNextImageButton == null) {
        break missingId;
      }

      id = R.id.intro_previous_image_button;
      AppCompatImageButton introPreviousImageButton = ViewBindings.findChildViewById(rootView, id);
      if (introPreviousImageButton == null) {
        break missingId;
      }

      id = R.id.intro_scrolling_pager_indicator;
      // findChildViewById is generic, so its result is cast to ScrollingPagerIndicator at this
      // assignment; a view of an unrelated type under this ID throws ClassCastException.
      ScrollingPagerIndicator introScrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (introScrollingPagerIndicator == null) {
        break missingId;
      }

      id = R.id.intro_start_button;
      AppCompatButton introStartButton = ViewBindings.findChildViewById(rootView, id);
      if (introStartButton == null) {
        break missingId;
      }

      id = R.id.intro_view_pager;
      ViewPager introViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introViewPager == null) {
        break missingId;
      }

      // Requires the root to be a SecureLinearLayout; otherwise ClassCastException is thrown
      // before any instance is built.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityIntroBinding((SecureLinearLayout) rootView, introBackImageButton,
          introCloseImageButton, introNextImageButton, introPreviousImageButton,
          introScrollingPagerIndicator, introStartButton, introViewPager, rootViewGroup);
    }
    // Only the first missing child is named, even if several are absent, because the block is left
    // at that first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
