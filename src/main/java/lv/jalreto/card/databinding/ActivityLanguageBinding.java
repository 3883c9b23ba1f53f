/*
 * Binds activity_language, whose root is a SecureFrameLayout, to these required children: a
 * country text view and its container, a debug toggle button, a RecyclerView and a splash
 * FrameLayout. inflate creates the tree and calls bind, and bind alone can be applied to an
 * existing tree. A child absent by ID stops bind with a NullPointerException naming the first one
 * missed.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Typed as SecureFrameLayout, matching getRoot's return type; it is the same object as
   * rootViewGroup.
   */
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final AppCompatTextView languageCountryTextView;

  @NonNull
  public final LinearLayout languageCountryViewGroup;

  @NonNull
  public final AppCompatToggleButton languageDebugToggleButton;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final FrameLayout languageSplashViewGroup;

  @NonNull
  public final SecureFrameLayout rootViewGroup;

  private ActivityLanguageBinding(@NonNull SecureFrameLayout rootView,
      @NonNull AppCompatTextView languageCountryTextView,
      @NonNull LinearLayout languageCountryViewGroup,
      @NonNull AppCompatToggleButton languageDebugToggleButton,
      @NonNull RecyclerView languageRecyclerView, @NonNull FrameLayout languageSplashViewGroup,
      @NonNull SecureFrameLayout rootViewGroup) {
    this.rootView = rootView;
    this.languageCountryTextView = languageCountryTextView;
    this.languageCountryViewGroup = languageCountryViewGroup;
    this.languageDebugToggleButton = languageDebugToggleButton;
    this.languageRecyclerView = languageRecyclerView;
    this.languageSplashViewGroup = languageSplashViewGroup;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the returned view is this layout's root, not the parent. A
    // requested attach is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break carries the failing ID. With the text
      // view present but language_country_view_group absent, R.id.language_country_view_group is
      // reported.
      id = R.id.language_country_text_view;
      AppCompatTextView languageCountryTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageCountryTextView == null) {
        break missingId;
      }

      id = R.id.language_country_view_group;
      LinearLayout languageCountryViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageCountryViewGroup == null) {
        break missingId;
      }

      id = R.id.language_debug_toggle_button;
      AppCompatToggleButton languageDebugToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (languageDebugToggleButton == null) {
        break missingId;
      }

      id = R.id.language_recycler_view;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.language_splash_view_group;
      // A FrameLayout is expected under language_splash_view_group; a different view class under
      // that ID fails the cast with ClassCastException.
      FrameLayout languageSplashViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageSplashViewGroup == null) {
        break missingId;
      }

      // The root is cast to SecureFrameLayout here, and any other root type raises
      // ClassCastException.
      SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

      return new ActivityLanguageBinding((SecureFrameLayout) rootView, languageCountryTextView,
          languageCountryViewGroup, languageDebugToggleButton, languageRecyclerView,
          languageSplashViewGroup, rootViewGroup);
    }
    // getResourceName gives the package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
