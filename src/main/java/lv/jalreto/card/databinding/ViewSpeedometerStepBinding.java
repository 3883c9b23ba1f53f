/*
 * Binds the view_speedometer_step layout, a FrameLayout root holding a background image and a
 * spend text. The inflate overloads create the view and pass it to bind. bind looks up the two
 * children in order and throws on the first one absent. The root is exposed twice, through getRoot
 * and through sprintCampaignStepViewGroup, and both hold the same object.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewSpeedometerStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView sprintCampaignStepBackgroundImageView;

  @NonNull
  public final AppCompatTextView sprintCampaignStepSpendTextView;

  /**
   * Not a child: bind fills it with the root view itself, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout sprintCampaignStepViewGroup;

  private ViewSpeedometerStepBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView sprintCampaignStepBackgroundImageView,
      @NonNull AppCompatTextView sprintCampaignStepSpendTextView,
      @NonNull FrameLayout sprintCampaignStepViewGroup) {
    this.rootView = rootView;
    this.sprintCampaignStepBackgroundImageView = sprintCampaignStepBackgroundImageView;
    this.sprintCampaignStepSpendTextView = sprintCampaignStepSpendTextView;
    this.sprintCampaignStepViewGroup = sprintCampaignStepViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpeedometerStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpeedometerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only contributes layout params. Attaching is done below when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_speedometer_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpeedometerStepBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.sprint_campaign_step_background_image_view;
      AppCompatImageView sprintCampaignStepBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignStepBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.sprint_campaign_step_spend_text_view;
      AppCompatTextView sprintCampaignStepSpendTextView = ViewBindings.findChildViewById(rootView, id);
      if (sprintCampaignStepSpendTextView == null) {
        break missingId;
      }

      // No lookup is needed because this field refers to the root. A root of any other type fails
      // this cast with ClassCastException.
      FrameLayout sprintCampaignStepViewGroup = (FrameLayout) rootView;

      return new ViewSpeedometerStepBinding((FrameLayout) rootView,
          sprintCampaignStepBackgroundImageView, sprintCampaignStepSpendTextView,
          sprintCampaignStepViewGroup);
    }
    // For example, if the background image is absent, the first break leaves id as
    // sprint_campaign_step_background_image_view. The spend text is then never looked up, and the
    // message names only the image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
