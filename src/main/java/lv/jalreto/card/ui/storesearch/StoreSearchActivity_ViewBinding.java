/*
 * Binds the store search screen's input layout, result list, progress bar and no-results text to
 * fields of the activity with ButterKnife. The constructor fills these fields and unbind empties
 * them. No listeners are attached here, so only the field references need clearing.
 */
package lv.jalreto.card.ui.storesearch;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.EditLayout;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  private StoreSearchActivity target;

  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // Looks up views from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSearchActivity_ViewBinding(StoreSearchActivity target, View source) {
    this.target = target;

    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout_store_search, "field 'editLayout'", EditLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_store_search, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_store_search, "field 'progressBar'", ContentLoadingProgressBar.class);
    target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_store_search_no_results, "field 'noResultsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreSearchActivity target = this.target;
    // Guards against a second unbind. Target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLayout = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.noResultsTextView = null;
  }
}
