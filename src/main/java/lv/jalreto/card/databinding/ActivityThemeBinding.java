/*
 * Binds the theme screen: a navigation bar and three choice rows for dark, light and system
 * themes, each row wrapped in an ItemChooseBinding. bind casts the root first, then finds the four
 * children in the order dark, light, navigation, system. It creates the binding only when all four
 * exist; otherwise it throws with the missing child's resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  /**
   * The root itself under its layout type; getRoot returns this same object.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  @NonNull
  public final ItemChooseBinding themeDarkTextView;

  @NonNull
  public final ItemChooseBinding themeLightTextView;

  @NonNull
  public final PartialViewNavigationBinding themeNavigation;

  @NonNull
  public final ItemChooseBinding themeSystemTextView;

  private ActivityThemeBinding(@NonNull SecureLinearLayout rootView,
      @NonNull SecureLinearLayout rootViewGroup, @NonNull ItemChooseBinding themeDarkTextView,
      @NonNull ItemChooseBinding themeLightTextView,
      @NonNull PartialViewNavigationBinding themeNavigation,
      @NonNull ItemChooseBinding themeSystemTextView) {
    this.rootView = rootView;
    this.rootViewGroup = rootViewGroup;
    this.themeDarkTextView = themeDarkTextView;
    this.themeLightTextView = themeLightTextView;
    this.themeNavigation = themeNavigation;
    this.themeSystemTextView = themeSystemTextView;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      id = R.id.theme_dark_text_view;
      View themeDarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeDarkTextView == null) {
        break missingId;
      }
      // The dark, light and system rows are each wrapped in the same item binding type, and each
      // bind call looks up that row's own children.
      ItemChooseBinding binding_themeDarkTextView = ItemChooseBinding.bind(themeDarkTextView);

      id = R.id.theme_light_text_view;
      View themeLightTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeLightTextView == null) {
        break missingId;
      }
      ItemChooseBinding binding_themeLightTextView = ItemChooseBinding.bind(themeLightTextView);

      id = R.id.theme_navigation;
      View themeNavigation = ViewBindings.findChildViewById(rootView, id);
      if (themeNavigation == null) {
        break missingId;
      }
      // The navigation child gets its own nested binding, like the one on the choose screen.
      PartialViewNavigationBinding binding_themeNavigation = PartialViewNavigationBinding.bind(themeNavigation);

      id = R.id.theme_system_text_view;
      View themeSystemTextView = ViewBindings.findChildViewById(rootView, id);
      if (themeSystemTextView == null) {
        break missingId;
      }
      ItemChooseBinding binding_themeSystemTextView = ItemChooseBinding.bind(themeSystemTextView);

      return new ActivityThemeBinding((SecureLinearLayout) rootView, rootViewGroup,
          binding_themeDarkTextView, binding_themeLightTextView, binding_themeNavigation,
          binding_themeSystemTextView);
    }
    // Reached only through a break, with id naming the first child not found. For example, it
    // names theme_navigation when both rows exist but the bar does not, and the system row is then
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
