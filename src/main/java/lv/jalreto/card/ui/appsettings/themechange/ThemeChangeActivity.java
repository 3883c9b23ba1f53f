/*
 * Screen that lists the app themes as radio rows and applies a newly picked theme. onCreate
 * injects the presenter and localization, then binds this view; binding makes the presenter call
 * setup for the toolbar. onCreate then asks the presenter to load the options. The presenter
 * answers through setThemeChangeListItems: the first call installs an adapter and its item
 * decorations, and later calls swap the list and dispatch a DiffUtil result. Picking a theme ends
 * in updateTheme, the back button closes the screen through the presenter, and onDestroy unbinds
 * the presenter.
 */
package lv.jalreto.card.ui.appsettings.themechange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityThemeChangeBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.appsettings.themechange.adapter.ThemeChangeDiffUtil;
import lv.jalreto.card.ui.appsettings.themechange.adapter.ThemeChangeListItem;
import lv.jalreto.card.ui.appsettings.themechange.adapter.ThemeChangeRecyclerViewAdapter;

public class ThemeChangeActivity extends BaseActivity implements ThemeChangeContract.View {

    @Inject
    Localization localization;

    @Inject
    ThemeChangeContract.Presenter presenter;

    private ActivityThemeChangeBinding themeChangeBinding;

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, ThemeChangeActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish before the next lines, because the presenter and localization
        // used there are injected fields.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // bind triggers setup, which reads themeChangeBinding. That field is only assigned in
        // getViewBinding, so the binding must already be inflated when this line runs.
        presenter.bind(this);
        presenter.loadThemeOptions();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates only on the first call and returns the same binding on every later call.
        if (themeChangeBinding == null) {
            themeChangeBinding = ActivityThemeChangeBinding.inflate(getLayoutInflater());
        }

        return themeChangeBinding;
    }

    @Override
    public void setup() {
        PartialViewNavigationDefaultBinding themeChangeNavigation =
                themeChangeBinding.themeChangeNavigation;

        //Toolbar Title
        TextView navigationTitleTextView = themeChangeNavigation.navigationTitleTextView;
        navigationTitleTextView.setText(
                localization.getString(this, R.string.more_setting_theme));
        AccessibilityUtil.announce(this, navigationTitleTextView.getText());

        //Back arrow
        ImageButton navigationBackImageButton = themeChangeNavigation.navigationBackImageButton;
        // The back button does not finish the activity directly; the presenter calls close back.
        navigationBackImageButton.setOnClickListener(
                new OnSingleClickListener(view -> presenter.onCloseClick()));
        navigationBackImageButton.setContentDescription(
                localization.getString(this, R.string.acc_all_back));
    }

    @Override
    public void setThemeChangeListItems(List<ThemeChangeListItem> themeChangeListItems) {
        RecyclerView themeChangeRecyclerView = themeChangeBinding.themeChangeRecyclerView;
        RecyclerView.Adapter adapter = themeChangeRecyclerView.getAdapter();

        // The adapter type decides between first load and refresh; until the first list arrives,
        // the RecyclerView has no adapter of this type.
        if (adapter instanceof ThemeChangeRecyclerViewAdapter) {
            ThemeChangeRecyclerViewAdapter themeChangerecyclerViewAdapter
                    = (ThemeChangeRecyclerViewAdapter) adapter;

            // The old list is read before the new one is set, because the diff needs both.
            List<ThemeChangeListItem> previousList =
                    themeChangerecyclerViewAdapter.getThemeChangeListItems();
            themeChangerecyclerViewAdapter.setThemeChangeListItems(themeChangeListItems);

            // Without a layout manager the diff is skipped, and the adapter holds the new list
            // without being notified.
            if (themeChangeRecyclerView.getLayoutManager() != null) {
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new ThemeChangeDiffUtil(previousList, themeChangeListItems)
                );

                diffResult.dispatchUpdatesTo(adapter);
            }
        } else {
            // The presenter itself is passed as the adapter's click target.
            themeChangeRecyclerView.setAdapter(
                    new ThemeChangeRecyclerViewAdapter(themeChangeListItems, presenter, localization)
            );

            // Decorations are added only when the adapter is created, so repeated loads do not
            // stack them.
            for (RecyclerView.ItemDecoration itemDecoration :
                    Util.createSettingsChangeItemDecorations(this)) {
                themeChangeRecyclerView.addItemDecoration(itemDecoration);
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * The application object switches dark mode for the whole app. The presenter calls this only
     * after it has saved a theme different from the stored one.
     */
    @Override
    public void updateTheme() {
        ((App) getApplicationContext()).updateDarkMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onCreate and runs after the base class has handled destruction.
        presenter.unbind();
    }
}
