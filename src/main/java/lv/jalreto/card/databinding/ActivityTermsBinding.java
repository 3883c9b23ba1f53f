/*
 * Binds the activity_terms layout to two typed children: an included navigation view wrapped in
 * PartialViewNavigationBinding, and a FrameLayout container. The inflate overloads pass the new
 * root to bind, which looks up both IDs in order and throws naming the first one missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

/**
 * Instances come only from bind; rootView and rootViewGroup are the same root object.
 */
public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  /**
   * Nested binding built from the view under terms_navigation, stored instead of the raw view.
   */
  @NonNull
  public final PartialViewNavigationBinding termsNavigation;

  @NonNull
  public final FrameLayout termsWebContainer;

  private ActivityTermsBinding(@NonNull SecureLinearLayout rootView,
      @NonNull SecureLinearLayout rootViewGroup,
      @NonNull PartialViewNavigationBinding termsNavigation,
      @NonNull FrameLayout termsWebContainer) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.termsNavigation = termsNavigation;
    this.termsWebContainer = termsWebContainer;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated view; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // A root of another type fails here with ClassCastException, before either lookup runs.
    SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

    int id;
    // A null lookup breaks out to the throw. id keeps the ID that failed, terms_navigation being
    // checked before terms_web_container.
    missingId: {
      id = R.id.terms_navigation;
      View termsNavigation = ViewBindings.findChildViewById(rootView, id);
      if (termsNavigation == null) {
        break missingId;
      }
      PartialViewNavigationBinding binding_termsNavigation = PartialViewNavigationBinding.bind(termsNavigation);

      id = R.id.terms_web_container;
      FrameLayout termsWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsWebContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ActivityTermsBinding((SecureLinearLayout) rootView, rootViewGroup,
          binding_termsNavigation, termsWebContainer);
    }
    // Turns the failing int ID into its package:type/entry name for the message, so callers never
    // get a half-bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
