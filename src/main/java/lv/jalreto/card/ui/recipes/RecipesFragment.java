/*
 * Shows one web page below a bar with close, back and forward buttons. The URL travels in the
 * fragment arguments, and the child WebFragment is added from them only on a fresh start. Button
 * clicks and goBack look up the child each time through the child fragment manager. The back and
 * forward buttons start disabled and change only through setBackButtonEnabled and
 * setForwardButtonEnabled.
 */
package lv.jalreto.card.ui.recipes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.FragmentRecipesBinding;
import lv.jalreto.card.ui.web.WebFragment;

/**
 * A web page with back and forward buttons; the page itself is a child WebFragment, which
 * reports whether it can move back or forward.
 */
public class RecipesFragment extends BaseFragment {

    /**
     * Prefixing the key with the class name keeps it distinct from other argument keys.
     */
    private static final String ARGUMENT_URL = RecipesFragment.class.getName() + ".argument.URL";

    private FragmentRecipesBinding recipesBinding;

    /**
     * The URL is stored in the arguments rather than a field, because the system restores a
     * recreated fragment's arguments but not its fields.
     */
    public static RecipesFragment newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_URL, url);
        RecipesFragment fragment = new RecipesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        recipesBinding = FragmentRecipesBinding.inflate(inflater, container, false);
        return recipesBinding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Close finishes the whole hosting activity, not just this fragment. Every button handler
        // is wrapped in OnSingleClickListener.
        recipesBinding.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> requireActivity().finish()));
        recipesBinding.recipesBackImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            // The child is looked up on each click rather than kept in a field, so a child
            // restored after recreation is still found. A click before the child is attached does
            // nothing.
            WebFragment webFragment = getWebFragment();
            if (webFragment != null) {
                webFragment.moveBack();
            }
        }));
        recipesBinding.recipesForwardImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            WebFragment webFragment = getWebFragment();
            if (webFragment != null) {
                webFragment.moveForward();
            }
        }));
        // Both buttons start disabled until something calls the setters below, which also covers a
        // restored child.
        setBackButtonEnabled(false);
        setForwardButtonEnabled(false);
        // A restored child already holds its page. Replacing it here would reload the page and
        // drop its history.
        if (savedInstanceState == null) {
            // The child fragment manager scopes the WebFragment to this fragment, so it is removed
            // together with this fragment.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.recipes_fragment_container_view_group,
                            WebFragment.newUrlInstance(requireArguments().getString(ARGUMENT_URL)))
                    .commit();
        }
    }

    /**
     * Works through the view binding, so it only affects the view created in getViewBinding.
     */
    public void setBackButtonEnabled(boolean enabled) {
        recipesBinding.recipesBackImageButton.setEnabled(enabled);
    }

    public void setForwardButtonEnabled(boolean enabled) {
        recipesBinding.recipesForwardImageButton.setEnabled(enabled);
    }

    /**
     * True only when a WebFragment is attached and reports that it went back.
     * RecipesActivity.interceptOnBackPressed relies on this result.
     */
    public boolean goBack() {
        WebFragment webFragment = getWebFragment();
        return webFragment != null && webFragment.goBack();
    }

    @Nullable
    private WebFragment getWebFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.recipes_fragment_container_view_group);
        return fragment instanceof WebFragment ? (WebFragment) fragment : null;
    }
}
