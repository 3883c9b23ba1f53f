/*
 * Acts as the language picker's view for a presenter contract. onCreate injects the dependencies,
 * binds the presenter and asks it to load the options. setup, setLanguageChangeListItems and close
 * are the view methods of that contract. The first list delivered builds the adapter; each later
 * list replaces the adapter's list and is diffed against the previous one. The presenter also
 * handles row clicks as the adapter's listener, and onDestroy unbinds it.
 */
package lv.jalreto.card.ui.appsettings.languagechange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityLanguageChangeBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.appsettings.languagechange.adapter.LanguageChangeDiffUtil;
import lv.jalreto.card.ui.appsettings.languagechange.adapter.LanguageChangeListItem;
import lv.jalreto.card.ui.appsettings.languagechange.adapter.LanguageChangeRecyclerViewAdapter;

/**
 * Settings screen that lists the languages of the current country and lets the user pick one.
 */
public class LanguageChangeActivity extends BaseActivity implements LanguageChangeContract.View {

    /**
     * Bound in onCreate and unbound in onDestroy; it is also passed to the adapter as the row
     * click listener.
     */
    @Inject
    LanguageChangeContract.Presenter presenter;

    @Inject
    Localization localization;

    @Inject
    AppInfo appInfo;

    @Inject
    Preferences preferences;

    /**
     * Created by getViewBinding and kept. setup and setLanguageChangeListItems read it without a
     * null check, so it must be inflated before either of them runs.
     */
    private ActivityLanguageChangeBinding languageChangeBinding;

    /**
     * Starts the screen with no extras; everything it shows comes from the presenter.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, LanguageChangeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish before the next line, because presenter is one of the fields set
        // here.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this))
                .build().inject(this);
        presenter.bind(this);
        // Loading is requested only after bind, so the presenter already has this view to deliver
        // results to.
        presenter.loadLanguageOptions();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once; repeated calls return the same binding, so setup and the list code work
        // on the views that are displayed.
        if (languageChangeBinding == null) {
            languageChangeBinding = ActivityLanguageChangeBinding.inflate(getLayoutInflater());
        }
        return languageChangeBinding;
    }

    @Override
    public void setup() {
        final PartialViewNavigationDefaultBinding languageChangeNavigation = languageChangeBinding.languageChangeNavigation;

        languageChangeNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.more_setting_language));
        // Accessibility services read the title out as soon as it is set.
        AccessibilityUtil.announce(this, languageChangeNavigation.navigationTitleTextView.getText());

        // OnSingleClickListener wraps the back action; the presenter decides what back does, and
        // close() is how the screen can be finished.
        languageChangeNavigation.navigationBackImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        languageChangeNavigation.navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));

        // Nothing in the app acts on the debug toggle, so it stays hidden.
        languageChangeBinding.languageChangeDebugToggleButton.setVisibility(View.GONE);
    }

    @Override
    public void setLanguageChangeListItems(List<LanguageChangeListItem> languageChangeListItems) {
        final RecyclerView recyclerView = languageChangeBinding.languageChangeRecyclerView;
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // On the first delivery the list has no adapter of this type yet, so the else branch
        // builds one; later deliveries reuse it.
        if (adapter instanceof LanguageChangeRecyclerViewAdapter) {
            final LanguageChangeRecyclerViewAdapter languageChangeRecyclerViewAdapter = (LanguageChangeRecyclerViewAdapter) adapter;
            // Read before the setter, because the old list is needed as the starting side of the
            // diff.
            final List<LanguageChangeListItem> oldList = languageChangeRecyclerViewAdapter.getLanguageChangeListItems();
            languageChangeRecyclerViewAdapter.setLanguageChangeListItems(languageChangeListItems);

            // Without a layout manager the list is still swapped, but no change notifications are
            // sent.
            if (recyclerView.getLayoutManager() != null) {
                // calculateDiff runs on the calling thread over both whole lists;
                // dispatchUpdatesTo then sends only the insert, remove, move and change
                // notifications it found.
                DiffUtil.calculateDiff(new LanguageChangeDiffUtil(oldList, languageChangeListItems)).dispatchUpdatesTo(adapter);
            }
        } else {
            recyclerView.setAdapter(new LanguageChangeRecyclerViewAdapter(languageChangeListItems, presenter, localization));
            // With no item animator, updates such as a newly checked row appear without change
            // animations.
            recyclerView.setItemAnimator(null);
            // Decorations are added only when the adapter is first created, so they do not stack
            // up on later updates.
            for (final RecyclerView.ItemDecoration decoration : Util.createSettingsChangeItemDecorations(this)) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here pairs with the bind in onCreate.
        presenter.unbind();
    }
}
