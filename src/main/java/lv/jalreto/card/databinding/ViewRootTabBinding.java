/*
 * Binds the view_root_tab layout, a LinearLayout root with an icon image and a title text, so
 * callers use typed fields instead of repeated lookups. The inflate overloads create the view and
 * hand it to bind, and bind can also wrap a view inflated elsewhere. bind checks the icon first,
 * then the title, and builds an instance only when both are found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewRootTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rootTabIconImageView;

  @NonNull
  public final AppCompatTextView rootTabTitleTextView;

  private ViewRootTabBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rootTabIconImageView,
      @NonNull AppCompatTextView rootTabTitleTextView) {
    this.rootView = rootView;
    this.rootTabIconImageView = rootTabIconImageView;
    this.rootTabTitleTextView = rootTabTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRootTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Adding happens below when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_root_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRootTabBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, and the throw after the block reads it, so each assignment
    // must come before its lookup.
    int id;
    missingId: {
      id = R.id.root_tab_icon_image_view;
      AppCompatImageView rootTabIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rootTabIconImageView == null) {
        break missingId;
      }

      id = R.id.root_tab_title_text_view;
      AppCompatTextView rootTabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rootTabTitleTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewRootTabBinding((LinearLayout) rootView, rootTabIconImageView,
          rootTabTitleTextView);
    }
    // For example, with the icon present but the title absent, the second break leaves id as
    // root_tab_title_text_view, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
