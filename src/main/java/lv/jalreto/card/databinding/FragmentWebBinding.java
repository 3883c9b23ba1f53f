/*
 * Maps the web screen's layout onto typed fields. The fields cover a WebView with its progress
 * bar, an error group with a reload button, a shopping-list toast button, a five-view
 * completed-game panel, and an included corners layout wrapped in PartialViewCornersBinding.
 * inflate builds the tree from R.layout.fragment_web and delegates to bind. bind resolves all
 * eleven child IDs in a fixed order and constructs the binding only after every one is found. The
 * root is a FrameLayout, and bind casts to that type.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton arGameCompletedCloseButton;

  @NonNull
  public final AppCompatImageView arGameCompletedImageView;

  @NonNull
  public final AppCompatTextView arGameCompletedInfoTextView;

  @NonNull
  public final AppCompatTextView arGameCompletedTitleTextView;

  /**
   * The group that holds the completed-game close button, image and texts; those four are also
   * found on their own by ID under the same root.
   */
  @NonNull
  public final LinearLayout arGameCompletedViewGroup;

  /**
   * Stores a nested binding instead of a View, so the children of the included corners layout are
   * reached through it.
   */
  @NonNull
  public final PartialViewCornersBinding webCornersViewGroup;

  /**
   * Parent group for the error state; webReloadButton is bound on its own field, separate from
   * this group.
   */
  @NonNull
  public final LinearLayout webErrorViewGroup;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final AppCompatButton webReloadButton;

  /**
   * A custom view type from this app's common view package; the lookup below returns it already
   * typed, so no cast is written.
   */
  @NonNull
  public final ShoppingListToastButton webShoppingListToastButton;

  @NonNull
  public final WebView webWebView;

  private FragmentWebBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton arGameCompletedCloseButton,
      @NonNull AppCompatImageView arGameCompletedImageView,
      @NonNull AppCompatTextView arGameCompletedInfoTextView,
      @NonNull AppCompatTextView arGameCompletedTitleTextView,
      @NonNull LinearLayout arGameCompletedViewGroup,
      @NonNull PartialViewCornersBinding webCornersViewGroup,
      @NonNull LinearLayout webErrorViewGroup, @NonNull ProgressBar webProgressBar,
      @NonNull AppCompatButton webReloadButton,
      @NonNull ShoppingListToastButton webShoppingListToastButton, @NonNull WebView webWebView) {
    this.rootView = rootView;
    this.arGameCompletedCloseButton = arGameCompletedCloseButton;
    this.arGameCompletedImageView = arGameCompletedImageView;
    this.arGameCompletedInfoTextView = arGameCompletedInfoTextView;
    this.arGameCompletedTitleTextView = arGameCompletedTitleTextView;
    this.arGameCompletedViewGroup = arGameCompletedViewGroup;
    this.webCornersViewGroup = webCornersViewGroup;
    this.webErrorViewGroup = webErrorViewGroup;
    this.webProgressBar = webProgressBar;
    this.webReloadButton = webReloadButton;
    this.webShoppingListToastButton = webShoppingListToastButton;
    this.webWebView = webWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters, and false makes it return the
    // FrameLayout root rather than parent; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported below.
    int id;
    // The checks go through the five completed-game views first, then corners, error group,
    // progress bar, reload button, toast button and WebView. Only the first miss is reported: if
    // both the progress bar and the WebView are absent, web_progress_bar is named.
    missingId: {
      id = R.id.ar_game_completed_close_button;
      AppCompatButton arGameCompletedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (arGameCompletedCloseButton == null) {
        break missingId;
      }

      id = R.id.ar_game_completed_image_view;
      AppCompatImageView arGameCompletedImageView = ViewBindings.findChildViewById(rootView, id);
      if (arGameCompletedImageView == null) {
        break missingId;
      }

      id = R.id.ar_game_completed_info_text_view;
      AppCompatTextView arGameCompletedInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameCompletedInfoTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_completed_title_text_view;
      AppCompatTextView arGameCompletedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arGameCompletedTitleTextView == null) {
        break missingId;
      }

      id = R.id.ar_game_completed_view_group;
      LinearLayout arGameCompletedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (arGameCompletedViewGroup == null) {
        break missingId;
      }

      // The corners view is found as a plain View, because only its nested binding is kept.
      id = R.id.web_corners_view_group;
      View webCornersViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (webCornersViewGroup == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so an exception from
      // PartialViewCornersBinding.bind surfaces ahead of any later missing-view error.
      PartialViewCornersBinding binding_webCornersViewGroup = PartialViewCornersBinding.bind(webCornersViewGroup);

      id = R.id.web_error_view_group;
      LinearLayout webErrorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (webErrorViewGroup == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_reload_button;
      AppCompatButton webReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (webReloadButton == null) {
        break missingId;
      }

      id = R.id.web_shopping_list_toast_button;
      ShoppingListToastButton webShoppingListToastButton = ViewBindings.findChildViewById(rootView, id);
      if (webShoppingListToastButton == null) {
        break missingId;
      }

      id = R.id.web_web_view;
      WebView webWebView = ViewBindings.findChildViewById(rootView, id);
      if (webWebView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws a ClassCastException after all
      // lookups have passed.
      return new FragmentWebBinding((FrameLayout) rootView, arGameCompletedCloseButton,
          arGameCompletedImageView, arGameCompletedInfoTextView, arGameCompletedTitleTextView,
          arGameCompletedViewGroup, binding_webCornersViewGroup, webErrorViewGroup, webProgressBar,
          webReloadButton, webShoppingListToastButton, webWebView);
    }
    // id holds the failed ID, and getResourceName turns it into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
