/*
 * Lets the user pick the dark, light or system theme, marks the current choice with a radio icon
 * and saves a new choice. onCreate reads themeBinding directly after super.onCreate, so it depends
 * on getViewBinding having already created the binding, and it injects localization and
 * preferences before any label or option is set. A click on an option goes through onOptionClick,
 * which saves the theme, redraws the three icons with updateOptions and then asks App to apply
 * dark mode.
 */
package lv.jalreto.card.ui.more.theme;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityThemeBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class ThemeActivity extends BaseActivity {

    /**
     * Filled in during onCreate by the Dagger component, not at construction, so it is null before
     * onCreate runs.
     */
    @Inject
    Localization localization;

    @Inject
    Preferences preferences;
    private ActivityThemeBinding themeBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, ThemeActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated once and reused, so repeated calls return the same view tree.
        if (themeBinding == null) {
            themeBinding = ActivityThemeBinding.inflate(getLayoutInflater());
        }

        return themeBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the label and preference reads below, which use the injected
        // fields.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        themeBinding.themeNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.more_setting_theme));
        themeBinding.themeNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> finish()));

        // OnSingleClickListener wraps each handler, so the theme code itself only runs through
        // onOptionClick.
        themeBinding.themeDarkTextView.getRoot().setOnClickListener(new OnSingleClickListener(view -> onOptionClick(Theme.DARK)));
        themeBinding.themeLightTextView.getRoot().setOnClickListener(new OnSingleClickListener(view -> onOptionClick(Theme.LIGHT)));
        themeBinding.themeSystemTextView.getRoot().setOnClickListener(new OnSingleClickListener(view -> onOptionClick(Theme.SYSTEM)));

        themeBinding.themeDarkTextView.getRoot().setText(localization.getString(this, Theme.DARK.getTitleResStringId()));
        themeBinding.themeLightTextView.getRoot().setText(localization.getString(this, Theme.LIGHT.getTitleResStringId()));
        themeBinding.themeSystemTextView.getRoot().setText(localization.getString(this, Theme.SYSTEM.getTitleResStringId()));

        // The stored theme sets the initial radio state, so the screen opens showing the saved
        // choice.
        updateOptions(preferences.getTheme());
    }

    /**
     * Picking the theme already saved does nothing, with no preference write, redraw or dark mode
     * update.
     */
    private void onOptionClick(Theme theme) {
        if (preferences.getTheme() == theme) {
            return;
        }

        // The theme is saved before the icons are redrawn and before App.updateDarkMode is called.
        preferences.setTheme(theme);
        updateOptions(theme);
        ((App) getApplicationContext()).updateDarkMode();
    }

    /**
     * When the value matches one of the three themes exactly one option is checked; any other
     * value, including null, leaves all three unchecked.
     */
    private void updateOptions(Theme theme) {
        setChecked(themeBinding.themeDarkTextView.getRoot(), theme == Theme.DARK);
        setChecked(themeBinding.themeLightTextView.getRoot(), theme == Theme.LIGHT);
        setChecked(themeBinding.themeSystemTextView.getRoot(), theme == Theme.SYSTEM);
    }

    /**
     * Only the start drawable is swapped for the radio icon; the relative drawables come back as
     * start, top, end, bottom, so indexes 1 to 3 keep the top, end and bottom drawables.
     */
    private void setChecked(final TextView textView, final boolean checked) {
        Drawable drawable = AppCompatResources.getDrawable(this, checked ? R.drawable.ic_radio_checked : R.drawable.ic_radio);
        Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }
}
