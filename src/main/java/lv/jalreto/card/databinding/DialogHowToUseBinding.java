/*
 * Binds the how-to-use dialog layout, which the onboarding dialog base fragment uses: a circle
 * page indicator, a get-started button and a view pager under a SecureLinearLayout root. bind
 * looks up the three children in that order and returns a binding only when all of them exist. A
 * missing child raises a NullPointerException naming its id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.ui.intro.CirclePageIndicator;

public final class DialogHowToUseBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final CirclePageIndicator dialogHowToUseCirclePageIndicator;

  @NonNull
  public final AppCompatButton dialogHowToUseGetStarted;

  @NonNull
  public final ViewPager dialogHowToUseViewPager;

  private DialogHowToUseBinding(@NonNull SecureLinearLayout rootView,
      @NonNull CirclePageIndicator dialogHowToUseCirclePageIndicator,
      @NonNull AppCompatButton dialogHowToUseGetStarted,
      @NonNull ViewPager dialogHowToUseViewPager) {
    this.rootView = rootView;
    this.dialogHowToUseCirclePageIndicator = dialogHowToUseCirclePageIndicator;
    this.dialogHowToUseGetStarted = dialogHowToUseGetStarted;
    this.dialogHowToUseViewPager = dialogHowToUseViewPager;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToUseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break here skips the constructor call and falls through to the exception below, with id
    // holding the missing child's id.
    missingId: {
      id = R.id.dialog_how_to_use_circle_page_indicator;
      CirclePageIndicator dialogHowToUseCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogHowToUseCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_how_to_use_get_started;
      AppCompatButton dialogHowToUseGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (dialogHowToUseGetStarted == null) {
        break missingId;
      }

      id = R.id.dialog_how_to_use_view_pager;
      ViewPager dialogHowToUseViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogHowToUseViewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded; a root of another type
      // throws ClassCastException.
      return new DialogHowToUseBinding((SecureLinearLayout) rootView,
          dialogHowToUseCirclePageIndicator, dialogHowToUseGetStarted, dialogHowToUseViewPager);
    }
    // For example, if the button is missing, id is R.id.dialog_how_to_use_get_started. The
    // indicator was found and the pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
