/*
 * Wraps the inflated report screen layout and exposes its child views as typed, non-null fields.
 * Callers either call inflate, which inflates the activity_report layout, optionally attaches it
 * to a parent and passes the root to bind, or call bind directly on an already inflated view. bind
 * looks up every required child by id, wraps the two included sub-layouts in their own binding
 * objects, and then builds the instance through the private constructor. If any required child is
 * absent, no binding is created and an exception names the first missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.report.ImageAddLayout;

/**
 * Holds direct references to the report screen's views so callers avoid repeated id lookups; every
 * field is set once in the constructor and never changes.
 */
public final class ActivityReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootViewGroup, because bind passes the one root
   * view, cast to FrameLayout, for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton reportButtonSubmit;

  @NonNull
  public final AppCompatEditText reportCommentEditText;

  @NonNull
  public final ImageAddLayout reportLayoutImage1;

  @NonNull
  public final ImageAddLayout reportLayoutImage2;

  @NonNull
  public final ImageAddLayout reportLayoutImage3;

  /**
   * A nested binding rather than a View; the included navigation layout's children are reached
   * through this object.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding reportNavigation;

  @NonNull
  public final PartialViewProgressBinding reportProgress;

  @NonNull
  public final AppCompatButton reportStoreButton;

  @NonNull
  public final AppCompatTextView reportStoreLabelTextView;

  @NonNull
  public final AppCompatButton reportSubjectButton;

  @NonNull
  public final AppCompatTextView reportTextViewSubtitle;

  /**
   * Aliases rootView under a public name so callers can treat the root as a container without
   * calling getRoot.
   */
  @NonNull
  public final FrameLayout rootViewGroup;

  private ActivityReportBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton reportButtonSubmit, @NonNull AppCompatEditText reportCommentEditText,
      @NonNull ImageAddLayout reportLayoutImage1, @NonNull ImageAddLayout reportLayoutImage2,
      @NonNull ImageAddLayout reportLayoutImage3,
      @NonNull PartialViewNavigationCloseBinding reportNavigation,
      @NonNull PartialViewProgressBinding reportProgress,
      @NonNull AppCompatButton reportStoreButton,
      @NonNull AppCompatTextView reportStoreLabelTextView,
      @NonNull AppCompatButton reportSubjectButton,
      @NonNull AppCompatTextView reportTextViewSubtitle, @NonNull FrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.reportButtonSubmit = reportButtonSubmit;
    this.reportCommentEditText = reportCommentEditText;
    this.reportLayoutImage1 = reportLayoutImage1;
    this.reportLayoutImage2 = reportLayoutImage2;
    this.reportLayoutImage3 = reportLayoutImage3;
    this.reportNavigation = reportNavigation;
    this.reportProgress = reportProgress;
    this.reportStoreButton = reportStoreButton;
    this.reportStoreLabelTextView = reportStoreLabelTextView;
    this.reportSubjectButton = reportSubjectButton;
    this.reportTextViewSubtitle = reportTextViewSubtitle;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and never attaches, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; attaching is then done by addView below, and bind receives the root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one that is absent, so
   * only that id is reported even if several are missing.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw below,
    // with id still holding the lookup that failed; for example, if report_layout_image_2 is
    // absent, the message names that id.
    missingId: {
      id = R.id.report_button_submit;
      AppCompatButton reportButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (reportButtonSubmit == null) {
        break missingId;
      }

      id = R.id.report_comment_edit_text;
      AppCompatEditText reportCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentEditText == null) {
        break missingId;
      }

      id = R.id.report_layout_image_1;
      ImageAddLayout reportLayoutImage1 = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutImage1 == null) {
        break missingId;
      }

      id = R.id.report_layout_image_2;
      ImageAddLayout reportLayoutImage2 = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutImage2 == null) {
        break missingId;
      }

      id = R.id.report_layout_image_3;
      ImageAddLayout reportLayoutImage3 = ViewBindings.findChildViewById(rootView, id);
      if (reportLayoutImage3 == null) {
        break missingId;
      }

      id = R.id.report_navigation;
      View reportNavigation = ViewBindings.findChildViewById(rootView, id);
      if (reportNavigation == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check passes, so the nested bind is never
      // handed null.
      PartialViewNavigationCloseBinding binding_reportNavigation = PartialViewNavigationCloseBinding.bind(reportNavigation);

      id = R.id.report_progress;
      View reportProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportProgress == null) {
        break missingId;
      }
      PartialViewProgressBinding binding_reportProgress = PartialViewProgressBinding.bind(reportProgress);

      id = R.id.report_store_button;
      AppCompatButton reportStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (reportStoreButton == null) {
        break missingId;
      }

      id = R.id.report_store_label_text_view;
      AppCompatTextView reportStoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportStoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.report_subject_button;
      AppCompatButton reportSubjectButton = ViewBindings.findChildViewById(rootView, id);
      if (reportSubjectButton == null) {
        break missingId;
      }

      id = R.id.report_text_view_subtitle;
      AppCompatTextView reportTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTextViewSubtitle == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a FrameLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view exception.
      FrameLayout rootViewGroup = (FrameLayout) rootView;

      return new ActivityReportBinding((FrameLayout) rootView, reportButtonSubmit,
          reportCommentEditText, reportLayoutImage1, reportLayoutImage2, reportLayoutImage3,
          binding_reportNavigation, binding_reportProgress, reportStoreButton,
          reportStoreLabelTextView, reportSubjectButton, reportTextViewSubtitle, rootViewGroup);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
