/*
 * Gives typed access to the root LinearLayout and to the close, lists and options buttons and the
 * title of the shopping list navigation layout. inflate creates the layout and passes its root to
 * bind. bind looks up the four children by id in a fixed order and builds the instance only if all
 * of them exist; otherwise it throws with the name of the first one missing. The fields are final
 * and set once by the private constructor, so an instance always points at one view tree.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialViewNavigationShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationCloseImageButton;

  @NonNull
  public final AppCompatImageButton navigationListsImageButton;

  @NonNull
  public final AppCompatImageButton navigationOptionsImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  private PartialViewNavigationShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton navigationCloseImageButton,
      @NonNull AppCompatImageButton navigationListsImageButton,
      @NonNull AppCompatImageButton navigationOptionsImageButton,
      @NonNull AppCompatTextView navigationTitleTextView) {
    this.rootView = rootView;
    this.navigationCloseImageButton = navigationCloseImageButton;
    this.navigationListsImageButton = navigationListsImageButton;
    this.navigationOptionsImageButton = navigationOptionsImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialViewNavigationShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without layout params from a container, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialViewNavigationShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can supply layout params for the root.
    // Attaching is done here so that bind always gets the layout root. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_view_navigation_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialViewNavigationShoppingListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.navigation_close_image_button;
      AppCompatImageButton navigationCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationCloseImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_lists_image_button;
      AppCompatImageButton navigationListsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationListsImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_options_image_button;
      AppCompatImageButton navigationOptionsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationOptionsImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. The cast throws ClassCastException
      // when the root is not a LinearLayout.
      return new PartialViewNavigationShoppingListBinding((LinearLayout) rootView,
          navigationCloseImageButton, navigationListsImageButton, navigationOptionsImageButton,
          navigationTitleTextView);
    }
    // Example: if close and lists are found but options is not, id holds the options id when the
    // break happens. The message names options, and the title is never looked up. Only the first
    // missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
