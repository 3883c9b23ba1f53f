/*
 * Binds the view_page_tab_view layout, a LinearLayout root with an icon image, a title text and a
 * nested badge, into typed fields. The inflate overloads create the view and pass it to bind. bind
 * looks up each child by id in a fixed order and throws on the first one it cannot find. Once an
 * instance exists, every public field is therefore non-null. The badge is exposed as its own
 * PartialBadgeTextViewBinding rather than as a raw view.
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

public final class ViewPageTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PartialBadgeTextViewBinding pageTabViewBadgeTextView;

  @NonNull
  public final AppCompatImageView pageTabViewIconImageView;

  @NonNull
  public final AppCompatTextView pageTabViewTitleTextView;

  private ViewPageTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull PartialBadgeTextViewBinding pageTabViewBadgeTextView,
      @NonNull AppCompatImageView pageTabViewIconImageView,
      @NonNull AppCompatTextView pageTabViewTitleTextView) {
    this.rootView = rootView;
    this.pageTabViewBadgeTextView = pageTabViewBadgeTextView;
    this.pageTabViewIconImageView = pageTabViewIconImageView;
    this.pageTabViewTitleTextView = pageTabViewTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPageTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. The view is added on the next
    // line when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_page_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageTabViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed, which the throw below reports.
    int id;
    missingId: {
      id = R.id.page_tab_view_badge_text_view;
      View pageTabViewBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTabViewBadgeTextView == null) {
        break missingId;
      }
      // The nested bind runs on the badge view before the icon and title are looked up.
      PartialBadgeTextViewBinding binding_pageTabViewBadgeTextView = PartialBadgeTextViewBinding.bind(pageTabViewBadgeTextView);

      id = R.id.page_tab_view_icon_image_view;
      AppCompatImageView pageTabViewIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageTabViewIconImageView == null) {
        break missingId;
      }

      id = R.id.page_tab_view_title_text_view;
      AppCompatTextView pageTabViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTabViewTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type gives a
      // ClassCastException here.
      return new ViewPageTabViewBinding((LinearLayout) rootView, binding_pageTabViewBadgeTextView,
          pageTabViewIconImageView, pageTabViewTitleTextView);
    }
    // Reached only through a break. For example, if the icon is absent, id is
    // page_tab_view_icon_image_view and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
