/*
 * Binds activity_language_change: a debug toggle button, a RecyclerView and an included navigation
 * bar wrapped in a PartialViewNavigationDefaultBinding. inflate produces the tree and passes it to
 * bind, which resolves the three children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityLanguageChangeBinding implements ViewBinding {
  /**
   * Top view from getRoot; bind stores the same object in rootViewGroup.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatToggleButton languageChangeDebugToggleButton;

  @NonNull
  public final PartialViewNavigationDefaultBinding languageChangeNavigation;

  @NonNull
  public final RecyclerView languageChangeRecyclerView;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityLanguageChangeBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatToggleButton languageChangeDebugToggleButton,
      @NonNull PartialViewNavigationDefaultBinding languageChangeNavigation,
      @NonNull RecyclerView languageChangeRecyclerView, @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.languageChangeDebugToggleButton = languageChangeDebugToggleButton;
    this.languageChangeNavigation = languageChangeNavigation;
    this.languageChangeRecyclerView = languageChangeRecyclerView;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns this layout's root for bind. An attach request is
    // honored by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_language_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Because id is updated before each lookup, a failure on the recycler view after the toggle
      // and navigation were found leaves id as R.id.language_change_recycler_view.
      id = R.id.language_change_debug_toggle_button;
      AppCompatToggleButton languageChangeDebugToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeDebugToggleButton == null) {
        break missingId;
      }

      id = R.id.language_change_navigation;
      View languageChangeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeNavigation == null) {
        break missingId;
      }
      // The nested binding is built before the recycler view lookup, so it runs even when that
      // later lookup fails.
      PartialViewNavigationDefaultBinding binding_languageChangeNavigation = PartialViewNavigationDefaultBinding.bind(languageChangeNavigation);

      id = R.id.language_change_recycler_view;
      RecyclerView languageChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageChangeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SecureLinearLayout.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityLanguageChangeBinding((SecureLinearLayout) rootView,
          languageChangeDebugToggleButton, binding_languageChangeNavigation,
          languageChangeRecyclerView, rootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
