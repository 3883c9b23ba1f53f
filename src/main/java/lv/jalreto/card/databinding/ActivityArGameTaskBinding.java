/*
 * Gives typed access to the views of the activity_ar_game_task layout: an image, two text views,
 * two buttons and an included navigation bar with its own binding. Callers get an instance from
 * inflate, which builds the layout and then binds it, or from bind on a tree they already have.
 * bind checks the views in a fixed order and throws on the first one it cannot find, so a returned
 * object never has an empty field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class ActivityArGameTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView arGameTaskImageView;

  @NonNull
  public final PartialViewNavigationDefaultWithRightTextBinding arGameTaskNavigation;

  @NonNull
  public final AppCompatTextView arGameTaskRulesTextView;

  @NonNull
  public final AppCompatTextView arGameTaskShortDescriptionTextView;

  @NonNull
  public final AppCompatButton arGameTaskStartButton;

  @NonNull
  public final AppCompatButton arGameTaskStartCompletedButton;

  /**
   * The same LinearLayout that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootViewGroup;

  private ActivityArGameTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView arGameTaskImageView,
      @NonNull PartialViewNavigationDefaultWithRightTextBinding arGameTaskNavigation,
      @NonNull AppCompatTextView arGameTaskRulesTextView,
      @NonNull AppCompatTextView arGameTaskShortDescriptionTextView,
      @NonNull AppCompatButton arGameTaskStartButton,
      @NonNull AppCompatButton arGameTaskStartCompletedButton, @NonNull LinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.arGameTaskImageView = arGameTaskImageView;
    this.arGameTaskNavigation = arGameTaskNavigation;
    this.arGameTaskRulesTextView = arGameTaskRulesTextView;
    this.arGameTaskShortDescriptionTextView = arGameTaskShortDescriptionTextView;
    this.arGameTaskStartButton = arGameTaskStartButton;
    this.arGameTaskStartCompletedButton = arGameTaskStartCompletedButton;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout parameters; attaching is done separately below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ar_game_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArGameTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below, and id is updated before each one so that a break leaves it
    // on the view that was missing. For example, if ar_game_task_navigation is absent, id holds
    // that navigation id when the break happens, and the rules text, description and buttons are
    // never looked up.
    missingId: {
      id = R.id.ar_game_task_image_view;
      ShapeableImageView arGameTaskImageView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskImageView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_navigation;
      View arGameTaskNavigation = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskNavigation == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before the remaining lookups; if a
      // later view is missing, this nested binding is discarded with the rest.
      PartialViewNavigationDefaultWithRightTextBinding binding_arGameTaskNavigation = PartialViewNavigationDefaultWithRightTextBinding.bind(arGameTaskNavigation);

      id = R.id.ar_game_task_rules_text_view;
      AppCompatTextView arGameTaskRulesTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskRulesTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_short_description_text_view;
      AppCompatTextView arGameTaskShortDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskShortDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_start_button;
      AppCompatButton arGameTaskStartButton = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStartButton == null) {
        break missingId;
      }

      id = R.id.ar_game_task_start_completed_button;
      AppCompatButton arGameTaskStartCompletedButton = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskStartCompletedButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is some other view type.
      LinearLayout rootViewGroup = (LinearLayout) rootView;

      return new ActivityArGameTaskBinding((LinearLayout) rootView, arGameTaskImageView,
          binding_arGameTaskNavigation, arGameTaskRulesTextView, arGameTaskShortDescriptionTextView,
          arGameTaskStartButton, arGameTaskStartCompletedButton, rootViewGroup);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message; a
    // failed lookup leaves id on the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
