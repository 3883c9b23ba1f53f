/*
 * Binds the item_ar_game_task_anywhere layout: a LinearLayout root with title and description
 * texts, a start button, and a MaterialCardView that holds the task's image, name and description.
 * inflate creates the view tree detached, attaches it on request, and delegates to bind. bind
 * resolves all seven children by id in field order and only then builds the instance. The first
 * missing child aborts with a NullPointerException naming its id, so every public field of a
 * returned binding is set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemArGameTaskAnywhereBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView arGameTaskAnywhereDescriptionTextView;

  @NonNull
  public final AppCompatButton arGameTaskAnywhereStartGameButton;

  @NonNull
  public final AppCompatTextView arGameTaskAnywhereTaskDescriptionTextView;

  @NonNull
  public final AppCompatImageView arGameTaskAnywhereTaskImageView;

  @NonNull
  public final AppCompatTextView arGameTaskAnywhereTaskNameTextView;

  @NonNull
  public final AppCompatTextView arGameTaskAnywhereTitleTextView;

  /**
   * This card is a child found by id. It is not the LinearLayout that getRoot returns.
   */
  @NonNull
  public final MaterialCardView arGameTaskAnywhereViewGroup;

  /**
   * Stores the seven views bind found; the constructor does no checks of its own, which is why it
   * stays private.
   */
  private ItemArGameTaskAnywhereBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView arGameTaskAnywhereDescriptionTextView,
      @NonNull AppCompatButton arGameTaskAnywhereStartGameButton,
      @NonNull AppCompatTextView arGameTaskAnywhereTaskDescriptionTextView,
      @NonNull AppCompatImageView arGameTaskAnywhereTaskImageView,
      @NonNull AppCompatTextView arGameTaskAnywhereTaskNameTextView,
      @NonNull AppCompatTextView arGameTaskAnywhereTitleTextView,
      @NonNull MaterialCardView arGameTaskAnywhereViewGroup) {
    this.rootView = rootView;
    this.arGameTaskAnywhereDescriptionTextView = arGameTaskAnywhereDescriptionTextView;
    this.arGameTaskAnywhereStartGameButton = arGameTaskAnywhereStartGameButton;
    this.arGameTaskAnywhereTaskDescriptionTextView = arGameTaskAnywhereTaskDescriptionTextView;
    this.arGameTaskAnywhereTaskImageView = arGameTaskAnywhereTaskImageView;
    this.arGameTaskAnywhereTaskNameTextView = arGameTaskAnywhereTaskNameTextView;
    this.arGameTaskAnywhereTitleTextView = arGameTaskAnywhereTitleTextView;
    this.arGameTaskAnywhereViewGroup = arGameTaskAnywhereViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArGameTaskAnywhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArGameTaskAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. The explicit addView below is the
    // only place the new view joins parent.
    View root = inflater.inflate(R.layout.item_ar_game_task_anywhere, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArGameTaskAnywhereBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven lookups, so on a break it still holds the one
    // that failed. Example: if the start button and the image are both absent, id is
    // ar_game_task_anywhere_start_game_button, the second lookup, when the break happens.
    missingId: {
      id = R.id.ar_game_task_anywhere_description_text_view;
      AppCompatTextView arGameTaskAnywhereDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_anywhere_start_game_button;
      AppCompatButton arGameTaskAnywhereStartGameButton = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereStartGameButton == null) {
        break missingId;
      }

      id = R.id.ar_game_task_anywhere_task_description_text_view;
      AppCompatTextView arGameTaskAnywhereTaskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereTaskDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_anywhere_task_image_view;
      AppCompatImageView arGameTaskAnywhereTaskImageView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereTaskImageView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_anywhere_task_name_text_view;
      AppCompatTextView arGameTaskAnywhereTaskNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereTaskNameTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_task_anywhere_title_text_view;
      AppCompatTextView arGameTaskAnywhereTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereTitleTextView == null) {
        break missingId;
      }

      // The card container is looked up last, after the task views it holds, so a missing
      // container is reported only when every earlier view was found.
      id = R.id.ar_game_task_anywhere_view_group;
      MaterialCardView arGameTaskAnywhereViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (arGameTaskAnywhereViewGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException here.
      return new ItemArGameTaskAnywhereBinding((LinearLayout) rootView,
          arGameTaskAnywhereDescriptionTextView, arGameTaskAnywhereStartGameButton,
          arGameTaskAnywhereTaskDescriptionTextView, arGameTaskAnywhereTaskImageView,
          arGameTaskAnywhereTaskNameTextView, arGameTaskAnywhereTitleTextView,
          arGameTaskAnywhereViewGroup);
    }
    // The numeric id becomes its resource name, so the message names the layout entry instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
