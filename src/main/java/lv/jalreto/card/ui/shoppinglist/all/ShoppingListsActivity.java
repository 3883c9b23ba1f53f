/*
 * Hosts one ShoppingListsFragment on its own screen and passes it the Placement that the caller
 * encoded into the launch Intent. newIntent stores the enum's name as an extra, createPlacement
 * turns it back into the enum, and onCreate adds the fragment only on a first start. When the
 * fragment runs under this activity, it returns the chosen list through EXTRA_SHOPPING_LIST_ID in
 * the activity result.
 */
package lv.jalreto.card.ui.shoppinglist.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.databinding.ActivityShoppingListsBinding;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract.Placement;

public class ShoppingListsActivity extends BaseActivity {

    private static final String EXTRA_PLACEMENT = ShoppingListsActivity.class.getName() + ".extra.PLACEMENT";

    public static final String EXTRA_SHOPPING_LIST_ID = ShoppingListsActivity.class.getName() + ".extra.SHOPPING_LIST_ID";


    private ActivityShoppingListsBinding shoppingListsBinding;


    public static Intent newIntent(final Context context, final Placement placement) {
        final Intent intent = new Intent(context, ShoppingListsActivity.class);
        // The placement travels as the enum name, and createPlacement decodes it with
        // Placement.valueOf under the same key.
        intent.putExtra(EXTRA_PLACEMENT, placement.name());

        return intent;
    }


    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated once and cached. onCreate reads shoppingListsBinding directly
        // after super.onCreate, so this method must have run by then.
        if (shoppingListsBinding == null) {
            shoppingListsBinding = ActivityShoppingListsBinding.inflate(getLayoutInflater());
        }

        return shoppingListsBinding;
    }


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would throw away its restored state.
        if (savedInstanceState == null) {
            final ShoppingListsFragment fragment = ShoppingListsFragment.newInstance(createPlacement());
            final FragmentManager fragmentManager = getSupportFragmentManager();

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment is tagged with its class name, so other code can look it up by that
            // tag.
            fragmentTransaction.replace(shoppingListsBinding.shoppingListsFragmentViewGroup.getId(),
                fragment, fragment.getClass().getName());
            fragmentTransaction.commit();
        }
    }


    private Placement createPlacement() {
        final String placementString = getIntent().getStringExtra(EXTRA_PLACEMENT);

        // Enum.valueOf throws when the extra is missing or is not a Placement name, so the
        // activity must be started through newIntent.
        return Placement.valueOf(placementString);
    }


}
