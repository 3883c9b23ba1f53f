/*
 * Binds the dialog_how_to layout to non-null typed fields. The layout is a card holding a
 * ViewPager2, previous and next image buttons, a start button and a ScrollingPagerIndicator. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves each child by id
 * in the order written, and throws on the first one that is absent. So any binding it returns
 * carries all five views plus the root card.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DialogHowToBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogHowToStartButton;

  @NonNull
  public final ViewPager2 dialogHowToViewPager;

  @NonNull
  public final AppCompatImageButton dialogNextImageButton;

  @NonNull
  public final AppCompatImageButton dialogPreviousImageButton;

  @NonNull
  public final ScrollingPagerIndicator dialogScrollingPagerIndicator;

  private DialogHowToBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogHowToStartButton, @NonNull ViewPager2 dialogHowToViewPager,
      @NonNull AppCompatImageButton dialogNextImageButton,
      @NonNull AppCompatImageButton dialogPreviousImageButton,
      @NonNull ScrollingPagerIndicator dialogScrollingPagerIndicator) {
    this.rootView = rootView;
    this.dialogHowToStartButton = dialogHowToStartButton;
    this.dialogHowToViewPager = dialogHowToViewPager;
    this.dialogNextImageButton = dialogNextImageButton;
    this.dialogPreviousImageButton = dialogPreviousImageButton;
    this.dialogScrollingPagerIndicator = dialogScrollingPagerIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_how_to, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHowToBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order. If the pager and the indicator are both missing, the
      // pager's id is the one put in the error.
      id = R.id.dialog_how_to_start_button;
      AppCompatButton dialogHowToStartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogHowToStartButton == null) {
        break missingId;
      }

      id = R.id.dialog_how_to_view_pager;
      // findChildViewById searches under rootView and returns null when the id is absent. A view
      // with this id but a different type fails with ClassCastException on assignment instead.
      ViewPager2 dialogHowToViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogHowToViewPager == null) {
        break missingId;
      }

      id = R.id.dialog_next_image_button;
      AppCompatImageButton dialogNextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNextImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_previous_image_button;
      AppCompatImageButton dialogPreviousImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPreviousImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_scrolling_pager_indicator;
      ScrollingPagerIndicator dialogScrollingPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollingPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new DialogHowToBinding((MaterialCardView) rootView, dialogHowToStartButton,
          dialogHowToViewPager, dialogNextImageButton, dialogPreviousImageButton,
          dialogScrollingPagerIndicator);
    }
    // id still holds the lookup that broke out. getResourceName converts it to a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
