/*
 * Binds the choose screen layout, which holds a navigation bar, an edit field, a progress bar, a
 * list and a no-results text under a SecureLinearLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order and creates the
 * binding only when all of them are found. The first missing child stops the lookup and raises a
 * NullPointerException naming that view's resource id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.EditLayout;
import lv.jalreto.card.common.view.TintedProgressBar;

public final class ActivityChooseBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final PartialViewNavigationBinding chooseNavigation;

  @NonNull
  public final EditLayout editLayoutChoose;

  @NonNull
  public final TintedProgressBar progressBarChoose;

  @NonNull
  public final RecyclerView recyclerViewChoose;

  /**
   * The same object as rootView, cast to its layout type and exposed publicly.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  @NonNull
  public final AppCompatTextView textViewChooseNoResults;

  private ActivityChooseBinding(@NonNull SecureLinearLayout rootView,
      @NonNull PartialViewNavigationBinding chooseNavigation,
      @NonNull EditLayout editLayoutChoose, @NonNull TintedProgressBar progressBarChoose,
      @NonNull RecyclerView recyclerViewChoose, @NonNull SecureLinearLayout rootViewGroup,
      @NonNull AppCompatTextView textViewChooseNoResults) {
    this.rootView = rootView;
    this.chooseNavigation = chooseNavigation;
    this.editLayoutChoose = editLayoutChoose;
    this.progressBarChoose = progressBarChoose;
    this.recyclerViewChoose = recyclerViewChoose;
    this.rootViewGroup = rootViewGroup;
    this.textViewChooseNoResults = textViewChooseNoResults;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the view by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each break leaves this labelled block and skips the return. Control lands on the error path
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.choose_navigation;
      View chooseNavigation = ViewBindings.findChildViewById(rootView, id);
      if (chooseNavigation == null) {
        break missingId;
      }
      // Wraps the navigation child in its own binding, which does its own lookups inside that
      // child.
      PartialViewNavigationBinding binding_chooseNavigation = PartialViewNavigationBinding.bind(chooseNavigation);

      id = R.id.edit_layout_choose;
      EditLayout editLayoutChoose = ViewBindings.findChildViewById(rootView, id);
      if (editLayoutChoose == null) {
        break missingId;
      }

      id = R.id.progress_bar_choose;
      TintedProgressBar progressBarChoose = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChoose == null) {
        break missingId;
      }

      id = R.id.recycler_view_choose;
      RecyclerView recyclerViewChoose = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChoose == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a SecureLinearLayout. By this point
      // the navigation, edit, progress and list lookups have already run.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      id = R.id.text_view_choose_no_results;
      AppCompatTextView textViewChooseNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseNoResults == null) {
        break missingId;
      }

      return new ActivityChooseBinding((SecureLinearLayout) rootView, binding_chooseNavigation,
          editLayoutChoose, progressBarChoose, recyclerViewChoose, rootViewGroup,
          textViewChooseNoResults);
    }
    // For example, if the progress bar is absent, id equals R.id.progress_bar_choose, the text
    // lookup never runs, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
