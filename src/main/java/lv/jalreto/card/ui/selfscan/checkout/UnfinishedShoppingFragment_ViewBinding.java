/*
 * Binds the unfinished-shopping screen. The progress frame is stored in the fragment, and four
 * buttons are wired to finishAndCheckout(), continueList(), startNewList() and goBack(). Each
 * button view has its own field so unbind() can remove its listener. progress is the only fragment
 * field this binding sets and clears.
 */
package lv.jalreto.card.ui.selfscan.checkout;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class UnfinishedShoppingFragment_ViewBinding implements Unbinder {
  private UnfinishedShoppingFragment target;

  private View finishButton;

  private View continueListButton;

  private View startNewListButton;

  private View closeButton;

  public UnfinishedShoppingFragment_ViewBinding(final UnfinishedShoppingFragment target,
      View source) {
    this.target = target;

    View view;
    // progress is looked up before any listener is attached. If the layout lacks it, the
    // constructor throws before any click can reach the fragment.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFinish, "method 'finishAndCheckout'");
    finishButton = view;
    // Debounced, so tapping Finish and then Continue before the main thread runs again calls only
    // finishAndCheckout().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAndCheckout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnContinuePrevList, "method 'continueList'");
    continueListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartNewList, "method 'startNewList'");
    startNewListButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewList();
      }
    });
    view = Utils.findRequiredView(source, R.id.navigation_close_image_button, "method 'goBack'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy keeps the fragment reachable for clearing progress after this.target is nulled. A
    // second call throws.
    UnfinishedShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;

    finishButton.setOnClickListener(null);
    finishButton = null;
    continueListButton.setOnClickListener(null);
    continueListButton = null;
    startNewListButton.setOnClickListener(null);
    startNewListButton = null;
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
