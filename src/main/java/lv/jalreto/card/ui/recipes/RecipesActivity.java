/*
 * Opens a recipes web page in a RecipesFragment. The URL comes from the intent extra or, when
 * there is none, from the localized start page string. Fields are injected before super.onCreate.
 * The fragment is added only on a fresh start, and back presses are offered to the fragment's page
 * history first.
 */
package lv.jalreto.card.ui.recipes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ActivityRecipesBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Hosts the recipes web pages: the recipes start page, or one recipe's page.
 */
public class RecipesActivity extends BaseActivity {

    /**
     * Prefixing the key with the class name keeps it from clashing with other extras on the same
     * intent.
     */
    private static final String EXTRA_URL = RecipesActivity.class.getName() + ".extra.URL";

    @Inject
    Localization localization;

    private ActivityRecipesBinding recipesBinding;

    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, RecipesActivity.class);
    }

    /**
     * Builds the same intent as newIntent(ctx) with the page URL added; without this extra,
     * onCreate falls back to the start page.
     */
    public static Intent newIntent(Context ctx, String url) {
        return newIntent(ctx).putExtra(EXTRA_URL, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so localization is already set when the base
        // class's onCreate runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        // When recreated, the fragment manager restores the existing RecipesFragment. Replacing it
        // here would throw away the restored fragment along with its page history.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(EXTRA_URL);
            if (url == null) {
                // A missing extra, or one holding null, falls back to the recipes_url string
                // resource.
                url = localization.getString(this, R.string.recipes_url).toString();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.recipes_fragment_container_view_group, RecipesFragment.newInstance(url))
                    .commit();
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated lazily on first call, so every later call returns the same
        // binding.
        if (recipesBinding == null) {
            recipesBinding = ActivityRecipesBinding.inflate(getLayoutInflater());
        }
        return recipesBinding;
    }

    @Override
    protected boolean interceptOnBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.recipes_fragment_container_view_group);
        // True only when the container holds a RecipesFragment and that fragment went back a page.
        // It is false when no fragment is attached yet or there is no history left.
        return fragment instanceof RecipesFragment && ((RecipesFragment) fragment).goBack();
    }
}
