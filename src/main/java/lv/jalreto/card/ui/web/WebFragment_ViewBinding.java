/*
 * Looks up WebFragment's web view, error layout, progress bar and shopping-list toast button in a
 * source view, assigns them to the fragment, and routes clicks on the reload view to
 * onReloadClick. unbind reverses this by nulling those fields and removing the click listener, and
 * it can succeed only once.
 */
package lv.jalreto.card.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;

public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  /**
   * Kept only so unbind can detach the listener set on the reload view.
   */
  private View view7f0a01d0;

  public WebFragment_ViewBinding(final WebFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.fr_web_web, "field 'webView'", WebView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.fr_web_layout_error, "field 'errorLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fr_web_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.shoppingListToastButton = Utils.findRequiredViewAsType(source, R.id.fr_web_shopping_list_toast, "field 'shoppingListToastButton'", ShoppingListToastButton.class);
    // findRequiredView throws if the id is absent from the source view, and its message names the
    // method it was needed for.
    View view = Utils.findRequiredView(source, R.id.fr_web_reload, "method 'onReloadClick'");
    view7f0a01d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
  }

  @Override
  public void unbind() {
    WebFragment target = this.target;
    // A second call, or any call after target was cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.errorLayout = null;
    target.progressBar = null;
    target.shoppingListToastButton = null;

    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
