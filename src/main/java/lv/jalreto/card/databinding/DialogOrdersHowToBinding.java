/*
 * Binds the dialog_orders_how_to layout's page indicator, start button and ViewPager2 to typed
 * fields. inflate creates the layout and hands its root to bind. bind finds the three children by
 * id in a fixed order and either wraps them with the root or throws naming the first id not found.
 * The binding only holds references and does not link the indicator to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.ui.intro.CirclePageIndicator;

public final class DialogOrdersHowToBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final CirclePageIndicator dialogOrdersHowToCirclePageIndicator;

  @NonNull
  public final AppCompatButton dialogOrdersHowToStartButton;

  @NonNull
  public final ViewPager2 dialogOrdersHowToViewPager;

  private DialogOrdersHowToBinding(@NonNull SecureLinearLayout rootView,
      @NonNull CirclePageIndicator dialogOrdersHowToCirclePageIndicator,
      @NonNull AppCompatButton dialogOrdersHowToStartButton,
      @NonNull ViewPager2 dialogOrdersHowToViewPager) {
    this.rootView = rootView;
    this.dialogOrdersHowToCirclePageIndicator = dialogOrdersHowToCirclePageIndicator;
    this.dialogOrdersHowToStartButton = dialogOrdersHowToStartButton;
    this.dialogOrdersHowToViewPager = dialogOrdersHowToViewPager;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdersHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and no parent layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrdersHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the addView below does the
    // attaching. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_orders_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdersHowToBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block past the return, and id then names
    // that view. With the pager missing but the indicator and button present, the message reports
    // dialog_orders_how_to_view_pager.
    missingId: {
      id = R.id.dialog_orders_how_to_circle_page_indicator;
      CirclePageIndicator dialogOrdersHowToCirclePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersHowToCirclePageIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_orders_how_to_start_button;
      AppCompatButton dialogOrdersHowToStartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersHowToStartButton == null) {
        break missingId;
      }

      id = R.id.dialog_orders_how_to_view_pager;
      ViewPager2 dialogOrdersHowToViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrdersHowToViewPager == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root is not a SecureLinearLayout.
      return new DialogOrdersHowToBinding((SecureLinearLayout) rootView,
          dialogOrdersHowToCirclePageIndicator, dialogOrdersHowToStartButton,
          dialogOrdersHowToViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
