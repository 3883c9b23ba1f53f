/*
 * Binds the self-scan terms screen. Its SecureConstraintLayout root holds accept and not-now
 * controls, a description text, a progress bar, a frame container, a guideline, an action
 * container and an included navigation bar. inflate builds the tree from its layout and passes it
 * to bind. bind checks each required child in a fixed order and builds the object only when all of
 * them are found. The navigation bar is wrapped in its own PartialViewNavigationCloseBinding, so
 * callers reach its inner views through selfScanTermsNavigation. rootView and rootViewGroup hold
 * the same root object.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureConstraintLayout;

public final class ActivitySelfscanTermsBinding implements ViewBinding {
  @NonNull
  private final SecureConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same instance as rootView; it exposes the root under a field name alongside getRoot.
   */
  @NonNull
  public final SecureConstraintLayout rootViewGroup;

  /**
   * Nested binding for the included navigation layout; its inner views are resolved by that
   * class's own bind, not here.
   */
  @NonNull
  public final PartialViewNavigationCloseBinding selfScanTermsNavigation;

  @NonNull
  public final ConstraintLayout termsActionContainer;

  @NonNull
  public final AppCompatTextView textTermsDescription;

  private ActivitySelfscanTermsBinding(@NonNull SecureConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatTextView btnNotNow,
      @NonNull FrameLayout container, @NonNull Guideline guideline, @NonNull ProgressBar progress,
      @NonNull SecureConstraintLayout rootViewGroup,
      @NonNull PartialViewNavigationCloseBinding selfScanTermsNavigation,
      @NonNull ConstraintLayout termsActionContainer,
      @NonNull AppCompatTextView textTermsDescription) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNotNow = btnNotNow;
    this.container = container;
    this.guideline = guideline;
    this.progress = progress;
    this.rootViewGroup = rootViewGroup;
    this.selfScanTermsNavigation = selfScanTermsNavigation;
    this.termsActionContainer = termsActionContainer;
    this.textTermsDescription = textTermsDescription;
  }

  @Override
  @NonNull
  public SecureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfscanTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfscanTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters during inflation; attaching is done separately below,
    // and it fails at addView if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_selfscan_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfscanTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is named in the exception.
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      AppCompatTextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast here, partway through, so a root that is not a SecureConstraintLayout
      // raises ClassCastException only after the first five children have been found.
      SecureConstraintLayout rootViewGroup = (SecureConstraintLayout) rootView;

      id = R.id.self_scan_terms_navigation;
      // Only the included layout's root is checked here; its inner views are bound on the next
      // line.
      View selfScanTermsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (selfScanTermsNavigation == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      PartialViewNavigationCloseBinding binding_selfScanTermsNavigation = PartialViewNavigationCloseBinding.bind(selfScanTermsNavigation);

      id = R.id.termsActionContainer;
      ConstraintLayout termsActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsActionContainer == null) {
        break missingId;
      }

      id = R.id.textTermsDescription;
      AppCompatTextView textTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTermsDescription == null) {
        break missingId;
      }

      return new ActivitySelfscanTermsBinding((SecureConstraintLayout) rootView, btnAccept,
          btnNotNow, container, guideline, progress, rootViewGroup, binding_selfScanTermsNavigation,
          termsActionContainer, textTermsDescription);
    }

    // For example, if termsActionContainer is absent, id was last set to
    // R.id.termsActionContainer, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
