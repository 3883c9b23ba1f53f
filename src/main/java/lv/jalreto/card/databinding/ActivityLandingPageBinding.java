/*
 * Ties the activity_landing_page layout to typed fields: description and error texts, an image, a
 * learn-more button, a TintedProgressBar, a ScrollView and an included navigation bar wrapped in
 * its own binding. Callers go through inflate, which ends in bind, or call bind on a view they
 * already have. Every field is required, and the first child not found by ID aborts construction
 * with a NullPointerException that names it.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.TintedProgressBar;

public final class ActivityLandingPageBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot and also stored as rootViewGroup.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatTextView landingPageDescriptionTextView;

  @NonNull
  public final AppCompatTextView landingPageErrorTextView;

  @NonNull
  public final AppCompatImageView landingPageImageView;

  @NonNull
  public final AppCompatButton landingPageLearnMoreButton;

  /**
   * Holds a PartialViewNavigationBinding rather than a raw View, so the navigation bar's own
   * children are reachable through this field.
   */
  @NonNull
  public final PartialViewNavigationBinding landingPageNavigation;

  @NonNull
  public final TintedProgressBar landingPageProgressBar;

  @NonNull
  public final ScrollView landingPageScrollView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityLandingPageBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatTextView landingPageDescriptionTextView,
      @NonNull AppCompatTextView landingPageErrorTextView,
      @NonNull AppCompatImageView landingPageImageView,
      @NonNull AppCompatButton landingPageLearnMoreButton,
      @NonNull PartialViewNavigationBinding landingPageNavigation,
      @NonNull TintedProgressBar landingPageProgressBar, @NonNull ScrollView landingPageScrollView,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.landingPageDescriptionTextView = landingPageDescriptionTextView;
    this.landingPageErrorTextView = landingPageErrorTextView;
    this.landingPageImageView = landingPageImageView;
    this.landingPageLearnMoreButton = landingPageLearnMoreButton;
    this.landingPageNavigation = landingPageNavigation;
    this.landingPageProgressBar = landingPageProgressBar;
    this.landingPageScrollView = landingPageScrollView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a free-standing tree: null parent, nothing attached and no parent layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind casts and searches.
    // Attaching, when asked, is a separate addView on the parent, which must then be non-null or a
    // NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, and each sets id first, so after a break id is the ID whose
      // lookup returned null. For example, it is R.id.landing_page_image_view when both text views
      // exist but the image does not.
      id = R.id.landing_page_description_text_view;
      AppCompatTextView landingPageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (landingPageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.landing_page_error_text_view;
      AppCompatTextView landingPageErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (landingPageErrorTextView == null) {
        break missingId;
      }

      id = R.id.landing_page_image_view;
      AppCompatImageView landingPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (landingPageImageView == null) {
        break missingId;
      }

      id = R.id.landing_page_learn_more_button;
      AppCompatButton landingPageLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (landingPageLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.landing_page_navigation;
      View landingPageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (landingPageNavigation == null) {
        break missingId;
      }
      // Runs only after the navigation view was found, so PartialViewNavigationBinding.bind never
      // gets null from here; the next lookup starts only after the nested binding is built.
      PartialViewNavigationBinding binding_landingPageNavigation = PartialViewNavigationBinding.bind(landingPageNavigation);

      id = R.id.landing_page_progress_bar;
      TintedProgressBar landingPageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (landingPageProgressBar == null) {
        break missingId;
      }

      id = R.id.landing_page_scroll_view;
      ScrollView landingPageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (landingPageScrollView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a SecureLinearLayout; the
      // same object fills both root fields.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityLandingPageBinding((SecureLinearLayout) rootView,
          landingPageDescriptionTextView, landingPageErrorTextView, landingPageImageView,
          landingPageLearnMoreButton, binding_landingPageNavigation, landingPageProgressBar,
          landingPageScrollView, rootViewGroup);
    }
    // Converts the numeric ID to its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
