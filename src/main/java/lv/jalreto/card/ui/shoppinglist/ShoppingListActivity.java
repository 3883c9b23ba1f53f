/*
 * Hosts a ShoppingListFragment in a single container. Callers build the launch intent with
 * newIntent, which stores the list id and invitation URL as extras. onCreate reads them back and
 * places the fragment only on first creation. getViewBinding inflates the binding once and caches
 * it, and onCreate later reads that cached field for the container id.
 */
package lv.jalreto.card.ui.shoppinglist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.databinding.ActivityShoppingListBinding;

public class ShoppingListActivity extends BaseActivity {
    /**
     * Keys are prefixed with the class name so they cannot clash with extras other components put
     * into the same intent.
     */
    private static final String EXTRA_SHOPPING_LIST_ID =
            ShoppingListActivity.class.getName() + ".extra.SHOPPING_LIST_ID";

    private static final String EXTRA_SHOPPING_LIST_INVITATION_URL =
            ShoppingListActivity.class.getName() + ".extra.SHOPPING_LIST_INVITATION_URL";

    private ActivityShoppingListBinding shoppingListBinding;

    public static Intent newIntent(final Context ctx, final String shoppingListId, final String shoppingListInvitationUrl) {
        final Intent intent = new Intent(ctx, ShoppingListActivity.class);

        intent.putExtra(EXTRA_SHOPPING_LIST_ID, shoppingListId);
        intent.putExtra(EXTRA_SHOPPING_LIST_INVITATION_URL, shoppingListInvitationUrl);

        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Lazy inflation: the first call creates the binding and later calls return the same
        // object, so the layout is inflated at most once per activity instance.
        if (shoppingListBinding == null) {
            shoppingListBinding = ActivityShoppingListBinding.inflate(getLayoutInflater());
        }

        return shoppingListBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            final ShoppingListFragment fragment = ShoppingListFragment.newInstance(getShoppingListId(), getShoppingListInvitationUrl());

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Reads the cached field directly, so getViewBinding must already have run. The
            // fragment is tagged with its class name, which lets it be looked up later with
            // findFragmentByTag.
            transaction.replace(shoppingListBinding.shoppingListFragmentContainerViewGroup.getId(), fragment, fragment.getClass().getName());
            transaction.commit();
        }
    }

    private String getShoppingListId() {
        // Intent.getStringExtra returns null when the extra is absent, so a launch that bypasses
        // newIntent passes null ids to the fragment.
        return getIntent().getStringExtra(EXTRA_SHOPPING_LIST_ID);
    }

    private String getShoppingListInvitationUrl() {
        return getIntent().getStringExtra(EXTRA_SHOPPING_LIST_INVITATION_URL);
    }
}
