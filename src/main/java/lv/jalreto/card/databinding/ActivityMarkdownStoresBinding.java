/*
 * Binds the eight child views of the activity_markdown_stores layout to typed final fields; these
 * include a toolbar container with a back button and a title. inflate inflates the layout,
 * optionally adds it to a parent and hands the root to bind. bind looks up each id in turn and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id. The root must be a SecureLinearLayout.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.TintedProgressBar;

public final class ActivityMarkdownStoresBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageView markdownStoresBannerImageView;

  @NonNull
  public final AppCompatTextView markdownStoresNothingFoundTextView;

  @NonNull
  public final TintedProgressBar markdownStoresProgressBar;

  @NonNull
  public final RecyclerView markdownStoresRecyclerView;

  @NonNull
  public final AppCompatEditText markdownStoresSearchEditText;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatImageButton toolbarButtonBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityMarkdownStoresBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageView markdownStoresBannerImageView,
      @NonNull AppCompatTextView markdownStoresNothingFoundTextView,
      @NonNull TintedProgressBar markdownStoresProgressBar,
      @NonNull RecyclerView markdownStoresRecyclerView,
      @NonNull AppCompatEditText markdownStoresSearchEditText, @NonNull FrameLayout toolbar,
      @NonNull AppCompatImageButton toolbarButtonBack, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.markdownStoresBannerImageView = markdownStoresBannerImageView;
    this.markdownStoresNothingFoundTextView = markdownStoresNothingFoundTextView;
    this.markdownStoresProgressBar = markdownStoresProgressBar;
    this.markdownStoresRecyclerView = markdownStoresRecyclerView;
    this.markdownStoresSearchEditText = markdownStoresSearchEditText;
    this.toolbar = toolbar;
    this.toolbarButtonBack = toolbarButtonBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkdownStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkdownStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_markdown_stores, parent, false);
    // A true flag with a null parent throws at addView, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkdownStoresBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the view that was not
    // found; the lookup order sets which id is reported if several are missing.
    missingId: {
      id = R.id.markdown_stores_banner_image_view;
      AppCompatImageView markdownStoresBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markdownStoresBannerImageView == null) {
        break missingId;
      }

      id = R.id.markdown_stores_nothing_found_text_view;
      AppCompatTextView markdownStoresNothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (markdownStoresNothingFoundTextView == null) {
        break missingId;
      }

      id = R.id.markdown_stores_progress_bar;
      TintedProgressBar markdownStoresProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (markdownStoresProgressBar == null) {
        break missingId;
      }

      id = R.id.markdown_stores_recycler_view;
      RecyclerView markdownStoresRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markdownStoresRecyclerView == null) {
        break missingId;
      }

      id = R.id.markdown_stores_search_edit_text;
      AppCompatEditText markdownStoresSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (markdownStoresSearchEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the toolbar id is absent, the five views before it have already been found, but none
      // after it is looked up, and the message names R.id.toolbar.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_button_back;
      AppCompatImageButton toolbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs a SecureLinearLayout as the layout root; any other root type throws
      // ClassCastException.
      return new ActivityMarkdownStoresBinding((SecureLinearLayout) rootView,
          markdownStoresBannerImageView, markdownStoresNothingFoundTextView,
          markdownStoresProgressBar, markdownStoresRecyclerView, markdownStoresSearchEditText,
          toolbar, toolbarButtonBack, toolbarTitle);
    }
    // getResourceName converts the failing id to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
