/*
 * Shows one shopping list on Android and acts as the passive view for an injected presenter.
 * onViewStateRestored injects dependencies, builds a state from the fragment arguments and hands
 * control to the presenter, which then calls back into the view methods here to render items,
 * recommendations, dialogs and child screens. User input is forwarded to the presenter: typing,
 * taps on item buttons, drag and drop, swipes and the keyboard's done action. The arguments Bundle
 * doubles as persistent state, because the list id and the chosen flag are written back into it
 * and createState reads only from it. A bag banner slides in and out at most once per thirty
 * minutes app-wide, tracked through App.bagAnimatedAt, and the placement (NORMAL or SELF_SCAN)
 * switches navigation, add buttons and list padding.
 */
package lv.jalreto.card.ui.shoppinglist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.UserInteractionAwareComponent;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.base.KeyboardAwareComponent;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.recommendation.EditRelativeLayout;
import lv.jalreto.card.common.view.recommendation.RecommendationLayout;
import lv.jalreto.card.data.model.shoppinglist.ShoppingList;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListUpdateEvent;
import lv.jalreto.card.databinding.FragmentShoppingListBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.eventnotifier.EventNotifier;
import lv.jalreto.card.ui.dialog.alert.AlertDialogFragment;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.dialog.howto.HowToUseDialogFragment;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.selfscan.HapticFeedback;
import lv.jalreto.card.ui.selfscan.SelfScanActivity;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListDragDropCallback;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListItemDecoration;
import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListItemRecyclerViewAdapter;
import lv.jalreto.card.ui.shoppinglist.adapter.SuggestionsDataHolder;
import lv.jalreto.card.ui.shoppinglist.adapter.SwipeableOnItemTouchListener;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsActivity;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsContract;
import lv.jalreto.card.ui.shoppinglist.all.ShoppingListsFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.itemeditname.ShoppingListItemEditNameDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.more.ShoppingListMoreItem;
import lv.jalreto.card.ui.shoppinglist.inviteaccept.ShoppingListInviteAcceptDialogFragment;
import lv.jalreto.card.ui.shoppinglist.invites.ShoppingListInvitesFragment;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ShoppingListFragment extends BaseFragment implements
        DialogInterface.OnDismissListener,
        ShoppingListContract.View,
        TextWatcher,
        OnItemClickListener,
        TextView.OnEditorActionListener,
        RecommendationLayout.RecommendationListener,
        View.OnFocusChangeListener,
        View.OnTouchListener,
        View.OnLongClickListener,
        ShoppingListDragDropCallback.OnDragDropListener,
        UserInteractionAwareComponent,
        ShoppingListContract.OnShoppingListMoreItemClickListener,
        KeyboardAwareComponent {

    /**
     * Argument keys are prefixed with the class name so they cannot collide with other keys stored
     * in the same Bundle.
     */
    private static final String ARGUMENT_SHOPPING_LIST_ID = ShoppingListFragment.class.getName() + ".argument.SHOPPING_LIST_ID";
    private static final String ARGUMENT_INVITATION_URL = ShoppingListFragment.class.getName() + ".argument.ARGUMENT_INVITATION_URL";
    private static final String ARGUMENT_PLACEMENT = ShoppingListFragment.class.getName() + ".argument.ARGUMENT_PLACEMENT";
    private static final String ARGUMENT_SHOPPING_LIST_CHOSEN = ShoppingListFragment.class.getName() + ".argument.SHOPPING_LIST_CHOSEN";
    /**
     * Request code passed when starting the list picker activity in openShoppingListChoose; its
     * result arrives in onActivityResult.
     */
    private static final int RC_SHOPPING_LISTS = 3243;
    // Minimum time between two bag animations (30 minutes)
    private static final long BAG_ANIMATION_TTL = 1800000L;
    /**
     * Delay in milliseconds from the start of the bag's slide-in to the start of its slide-out.
     * The slide-in lasts 1000 ms, so the bag rests fully shown for about three seconds.
     */
    private static final long BAG_ANIMATION_SHOWN_DELAY = 4000L;

    /**
     * Injected fields stay null until onViewStateRestored runs the Dagger component. Code that may
     * run earlier, such as isShoppingListChosen, must not rely on them and checks the presenter
     * for null.
     */
    @Inject
    Analytics analytics;

    @Inject
    EventNotifier eventNotifier;

    @Inject
    Features features;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Localization localization;

    @Inject
    Preferences preferences;

    @Inject
    ShoppingListContract.Presenter presenter;

    /**
     * Copy of the input text taken at the end of the last normal afterTextChanged pass, after the
     * presenter may have appended a grey tag. The next pass compares against it to detect a
     * deletion that hits that tag.
     */
    private Editable previousText;
    /**
     * Last ItemTouchHelper action state reported through onSelectedChanged. Any value other than
     * idle makes isUserInteracting return true.
     */
    private int currentDragAndDropState = ItemTouchHelper.ACTION_STATE_IDLE;
    /**
     * SystemClock.elapsedRealtime of the last onUserInteraction call. isUserInteracting treats the
     * following 300 ms as ongoing interaction.
     */
    private long lastInteractionTime;
    /**
     * Assigned in getViewBinding. isRecommendationVisible and getNotCompletedItemsCount check it
     * for null because they can be reached before the view is inflated.
     */
    private FragmentShoppingListBinding shoppingListBinding;
    /**
     * Created together with each adapter in initRecyclerViewAdapter and null before that, which is
     * why every caller checks it first.
     */
    private SwipeableOnItemTouchListener swipeableOnItemTouchListener;

    /**
     * Quantities keyed by item id. The map is handed to the adapter in initRecyclerViewAdapter,
     * and onClick reads it to decide what the remove button does.
     */
    private Map<String, Integer> itemQuantities = new HashMap<>();

    /**
     * Create instance with shopping list id, optionally invitation url.
     */
    public static ShoppingListFragment newInstance(@NonNull final String shoppingListId, @Nullable final String invitationUrl) {
        // Delegates to the three-argument factory with NORMAL placement.
        return newInstance(shoppingListId, invitationUrl, ShoppingListContract.Placement.NORMAL);
    }

    /**
     * Create instance with placement.
     */
    public static ShoppingListFragment newInstance(@NonNull final ShoppingListContract.Placement placement) {
        // Passes no list id and no invitation URL, so onViewStateRestored takes the no-list
        // branch.
        return newInstance(null, null, placement);
    }

    /**
     * All three values go into the arguments Bundle. Placement is stored by enum name and parsed
     * back with valueOf in createState. The chosen flag is not set here, so createState's default
     * of false applies until updateShoppingListChooseUi writes it.
     */
    public static ShoppingListFragment newInstance(@Nullable final String shoppingListId, @Nullable final String invitationUrl, @NonNull final ShoppingListContract.Placement placement) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_SHOPPING_LIST_ID, shoppingListId);
        bundle.putString(ARGUMENT_INVITATION_URL, invitationUrl);
        bundle.putString(ARGUMENT_PLACEMENT, placement.name());

        ShoppingListFragment shoppingListFragment = new ShoppingListFragment();
        shoppingListFragment.setArguments(bundle);
        return shoppingListFragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field so that every view method reaches its widgets through it.
        shoppingListBinding = FragmentShoppingListBinding.inflate(inflater, container, false);

        return shoppingListBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Injection happens here, so every @Inject field becomes usable from this point on. Each
        // restore builds a new component and reassigns all injected fields, including the
        // presenter.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(requireContext()))
                .build()
                .inject(this);

        // The state is set before bind, and the branches below read presenter.state(), so this
        // order must be kept. createState ignores savedInstanceState and rebuilds the state from
        // the arguments alone.
        presenter.setState(createState(savedInstanceState));
        presenter.bind(this);
        presenter.scheduleShoppingListsForUpload();
        presenter.initialShoppingListChooseUi();

        // A null id means the fragment was created with the placement-only factory and no list has
        // been swapped in since. That path shows the no-list UI and may prompt the how-to dialog;
        // otherwise the stored list and its title are loaded. Both paths download the lists.
        if (presenter.state().getShoppingListId() == null) {
            presenter.onNoListPresent();
            presenter.downloadShoppingLists();
            presenter.promptHowToUseDialogIfPossible();
        } else {
            presenter.onListPresent();
            presenter.loadShoppingList();
            presenter.downloadShoppingLists();
            presenter.setShoppingListTitle();
        }
        // Runs after the presenter setup. animateBag itself decides from placement, elapsed time
        // and the how-to preference whether anything plays.
        animateBag();

        FragmentManager childFragmentManager = getChildFragmentManager();

        // While a child screen is on the child back stack (invites or all lists), the list
        // underneath is hidden from accessibility services and blocks descendant focus. Screen
        // readers and keyboard focus therefore stay in the child, and both settings return to
        // normal when the stack empties.
        childFragmentManager.addOnBackStackChangedListener(() -> {
            int backStackEntryCount = childFragmentManager.getBackStackEntryCount();
            boolean showingChild = backStackEntryCount > 0;
            ViewGroup shoppingListRootViewGroup = shoppingListBinding.shoppingListRootViewGroup;
            shoppingListRootViewGroup.setImportantForAccessibility(showingChild ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            shoppingListRootViewGroup.setDescendantFocusability(showingChild ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Event bus registration is paired with unregister in onPause, so onShoppingListUpdate
        // receives events only while the fragment is resumed.
        eventNotifier.register(this);
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventNotifier.unregister(this);
        presenter.onPause();
    }

    private void animateBag() {
        // The bag animates only when all of these hold: the placement is not SELF_SCAN, the bag
        // has never animated (bagAnimatedAt is 0) or at least BAG_ANIMATION_TTL has passed, and
        // the how-to was shown. Example: animated at time t, reopened at t plus 10 minutes gives
        // 600000 < 1800000, so it is skipped; at t plus 31 minutes it plays again.
        boolean shouldAnimateBag = !(presenter.state().getPlacement() == ShoppingListContract.Placement.SELF_SCAN || !(App.bagAnimatedAt == 0 || System.currentTimeMillis() - App.bagAnimatedAt >= BAG_ANIMATION_TTL) || !preferences.wasHowToUseShown());
        if (shouldAnimateBag) {
            ViewGroup bagViewGroup = shoppingListBinding.shoppingListBagViewGroup;
            // Posted so the bag has been laid out and getHeight returns its real height, which is
            // used as the slide distance.
            bagViewGroup.post(() -> {
                bagViewGroup.setVisibility(View.VISIBLE);
                // The bag slides from one full height below its final position up into place over
                // one second.
                TranslateAnimation animation = new TranslateAnimation(0,
                        0,
                        bagViewGroup.getHeight(),
                        0
                );
                animation.setDuration(1000);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // At the start the bag is already VISIBLE, so updateAddButtonVisibility
                        // hides the floating add button. The lists child screen also re-evaluates
                        // its create button against the bag.
                        updateAddButtonVisibility();
                        updateCreateNewListButton();
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                bagViewGroup.startAnimation(animation);
                // The delay is measured from this post, which happens right after the slide-in
                // starts.
                bagViewGroup.postDelayed(() -> {
                    TranslateAnimation animation2 = new TranslateAnimation(0,
                            0,
                            0,
                            bagViewGroup.getHeight()
                    );
                    animation2.setDuration(500);

                    animation2.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The timestamp is set only when the slide-out finishes. If the
                            // delayed runnable never runs, because onDestroyView removes pending
                            // callbacks on the bag, the timestamp stays unchanged and the bag may
                            // animate again next time.
                            App.bagAnimatedAt = System.currentTimeMillis();
                            // Hiding the bag here lets the add button checks that follow see it as
                            // not visible, so the floating add button can return.
                            bagViewGroup.setVisibility(View.INVISIBLE);
                            updateAddButtonVisibility();
                            updateCreateNewListButton();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    bagViewGroup.startAnimation(animation2);
                }, BAG_ANIMATION_SHOWN_DELAY);
            });
        }
    }

    @NonNull
    private ShoppingListContract.State createState(@Nullable final Bundle savedInstanceState) {
        // Only the arguments are read, so anything that must survive recreation is written back
        // into them, as swapShoppingList and updateShoppingListChooseUi do. Every factory sets a
        // placement, so valueOf gets a valid enum name.
        Bundle bundle = getArguments();
        final String shoppingListId = bundle.getString(ARGUMENT_SHOPPING_LIST_ID);
        final String invitationUrl = bundle.getString(ARGUMENT_INVITATION_URL);
        ShoppingListContract.Placement placement = ShoppingListContract.Placement.valueOf(bundle.getString(ARGUMENT_PLACEMENT));
        boolean shoppingListChosen = bundle.getBoolean(ARGUMENT_SHOPPING_LIST_CHOSEN, false);
        return new ShoppingListState(
                shoppingListId,
                invitationUrl,
                placement,
                shoppingListChosen
        );
    }

    @Override
    public void onDestroyView() {
        // Pending posted runnables on these views are dropped: title updates, list padding, the
        // bag slide-out and toast handling. Otherwise they could fire against a destroyed view.
        ViewUtil.removeCallbacksAndMessages(shoppingListBinding.shoppingListNavigation.navigationTitleTextView);
        ViewUtil.removeCallbacksAndMessages(shoppingListBinding.shoppingListRecyclerView);
        ViewUtil.removeCallbacksAndMessages(shoppingListBinding.shoppingListBagViewGroup);
        ViewUtil.removeCallbacksAndMessages(shoppingListBinding.shoppingListProductAddedCloseTextView);
        super.onDestroyView();
        // The presenter is unbound last so that it cannot call view methods after the view is torn
        // down.
        presenter.unbind();
    }

    @Override
    public void setup() {
        // In NORMAL placement the list choose prompt is always hidden. For other placements
        // updateShoppingListChooseUi decides.
        if (presenter.state().getPlacement() == ShoppingListContract.Placement.NORMAL) {
            shoppingListBinding.shoppingListListChooseViewGroup.setVisibility(View.GONE);
        }
        EditRelativeLayout shoppingListEditRelativeLayout = shoppingListBinding.shoppingListEditRelativeLayout;
        shoppingListEditRelativeLayout.setRecommendationListener(this);
        shoppingListEditRelativeLayout.setShoppingListRecyclerView(shoppingListBinding.shoppingListRecyclerView);

        setCloseButtonVisibility(false);
        EditText shoppingListAddProductEditText = shoppingListBinding.shoppingListAddProductEditText;
        shoppingListAddProductEditText.setOnFocusChangeListener(this);
        shoppingListAddProductEditText.addTextChangedListener(this);
        shoppingListAddProductEditText.setOnEditorActionListener(this);
        shoppingListAddProductEditText.setOnTouchListener(this);

        // Focus goes to the surrounding layout rather than the EditText, so the input does not
        // start focused when the screen opens.
        shoppingListEditRelativeLayout.requestFocus();

        // Tapping the bag opens a localized URL with ACTION_VIEW. If no app can handle the intent,
        // nothing happens.
        shoppingListBinding.shoppingListBagViewGroup.setOnClickListener(new OnSingleClickListener(view -> {
            String shoppingListBagUrl = localization.getString(requireContext(), R.string.shopping_list_bag_url).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(shoppingListBagUrl));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // ignore
            }
        }));

        // Both add buttons log the same analytics event and trigger the same presenter action.
        shoppingListBinding.shoppingListAddButton.setOnClickListener(new OnSingleClickListener(view -> {
            analytics.logEvent("shopping_list_add");
            presenter.onAddClick();
        }));
        shoppingListBinding.shoppingListAddImageButton.setOnClickListener(new OnSingleClickListener(view -> {
            analytics.logEvent("shopping_list_add");
            presenter.onAddClick();
        }));
        shoppingListBinding.shoppingListCreateButton.setOnClickListener(new OnSingleClickListener(view -> {
            analytics.logEvent("shopping_list_create");
            presenter.onCreateListClick();
        }));
        // The edit close button and the overlay close text both go through onRecommendationsHide,
        // which also hides the overlay and keyboard and restores focus.
        shoppingListBinding.shoppingListEditCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> onRecommendationsHide()));
        // Only in SELF_SCAN placement is the self-scan analytics event logged before the picker
        // opens.
        shoppingListBinding.shoppingListListChooseButton.setOnClickListener(new OnSingleClickListener(view -> {
            if (presenter.state().getPlacement() == ShoppingListContract.Placement.SELF_SCAN) {
                analytics.logEvent(Analytics.Event.MOBSCAN_SELECT_SHOPPING_LIST);
            }
            presenter.onShoppingListChooseClick();
        }));
        Button shoppingListListCreateButton = shoppingListBinding.shoppingListListCreateButton;
        shoppingListListCreateButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCreateListClick()));
        shoppingListListCreateButton.setContentDescription(localization.getString(requireContext(), R.string.acc_shopping_list_add_product));
        ImageButton navigationListsImageButton = shoppingListBinding.shoppingListNavigation.navigationListsImageButton;
        navigationListsImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onShowListsClick()));
        navigationListsImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_shopping_list_lists));
        ImageButton navigationOptionsImageButton = shoppingListBinding.shoppingListNavigation.navigationOptionsImageButton;
        navigationOptionsImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onOptionsClick()));
        navigationOptionsImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_all_options));
        ImageButton navigationCloseImageButton = shoppingListBinding.shoppingListNavigationClose.navigationCloseImageButton;
        navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseViewClick()));
        navigationCloseImageButton.setContentDescription(localization.getString(requireContext(), R.string.acc_all_close));
        // Title for the close-style navigation bar, which setShowShoppingListVisible shows when
        // the list itself is hidden.
        shoppingListBinding.shoppingListNavigationClose.navigationTitleTextView.setText(localization.getString(requireContext(), R.string.shopping_list_all_header_title));
        shoppingListBinding.shoppingListOverlayCloseTextView.setOnClickListener(new OnSingleClickListener(view -> onRecommendationsHide()));

        // Applies the placement-specific visibility and bottom padding once all listeners are set.
        updateUiBaseOnPlacement();
    }

    @Override
    public boolean isUserInteracting() {
        // The first three checks detect ongoing states and the last one is time based. Example: an
        // interaction at 10000 ms elapsed checked at 10250 gives 250 ≤ 300, so true; checked at
        // 10301 it gives false.
        if (isRecommendationVisible()) {
            Timber.v("isUserInteracting visible suggestions");
            return true;
        }

        if (currentDragAndDropState != ItemTouchHelper.ACTION_STATE_IDLE) {
            Timber.v("isUserInteracting ongoing drag and drop");
            return true;
        }

        if (swipeableOnItemTouchListener != null && swipeableOnItemTouchListener.isAnyItemViewSwiped()) {
            Timber.v("isUserInteracting some item has been swiped");
            return true;
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        Timber.v("isUserInteracting (elapsedRealtime %d, lastInteractionTime %d)", elapsedRealtime, lastInteractionTime);
        return elapsedRealtime - lastInteractionTime <= 300;
    }

    @Override
    public boolean isRecommendationVisible() {
        // Can be reached through isUserInteracting before the view exists, so a missing binding
        // simply means not visible.
        if (shoppingListBinding == null) {
            return false;
        }

        // An empty input never counts as showing recommendations, whatever the adapter reports.
        if (shoppingListBinding.shoppingListAddProductEditText.length() == 0) {
            return false;
        }

        ShoppingListItemRecyclerViewAdapter adapter = (ShoppingListItemRecyclerViewAdapter) shoppingListBinding.shoppingListRecyclerView.getAdapter();
        return adapter != null && adapter.isRecommendationsVisible();
    }

    @Override
    public int getNotCompletedItemsCount() {
        if (shoppingListBinding == null) {
            return 0;
        }

        ShoppingListItemRecyclerViewAdapter adapter = (ShoppingListItemRecyclerViewAdapter) shoppingListBinding.shoppingListRecyclerView.getAdapter();
        // A missing adapter and a null list both count as zero open items.
        List<ShoppingListItem> notCompletedItems = adapter == null ? null : adapter.getNotCompletedShoppingListItems();
        return notCompletedItems == null ? 0 : notCompletedItems.size();
    }

    @Override
    public void updateShoppingListChooseUi(int shoppingListCount, boolean shoppingListChosen) {
        // The chosen flag is stored in the arguments so that createState sees it later, including
        // the isShoppingListChosen fallback used before injection.
        Bundle bundle = requireArguments();
        bundle.putBoolean(ARGUMENT_SHOPPING_LIST_CHOSEN, shoppingListChosen);
        ViewGroup shoppingListListChooseViewGroup = shoppingListBinding.shoppingListListChooseViewGroup;
        TextView shoppingListListInfoTitleTextView = shoppingListBinding.shoppingListListInfoTitleTextView;
        Button shoppingListListChooseButton = shoppingListBinding.shoppingListListChooseButton;
        Button shoppingListListCreateButton = shoppingListBinding.shoppingListListCreateButton;
        // When a list is chosen the prompt is hidden. Otherwise the prompt depends on the count: 0
        // shows the create prompt, 1 hides the prompt, and 2 or more shows the select prompt with
        // the choose button.
        if (shoppingListChosen) {
            shoppingListListChooseViewGroup.setVisibility(View.GONE);
        } else {
            if (shoppingListCount == 0) {
                shoppingListListChooseViewGroup.setVisibility(View.VISIBLE);
                shoppingListListInfoTitleTextView.setText(localization.getString(requireContext(), R.string.selfscan_tab_create_shopping_list_title));
                shoppingListListChooseButton.setVisibility(View.GONE);
                shoppingListListCreateButton.setVisibility(View.VISIBLE);
            } else if (shoppingListCount == 1) {
                shoppingListListChooseViewGroup.setVisibility(View.GONE);
            } else {
                shoppingListListChooseViewGroup.setVisibility(View.VISIBLE);
                shoppingListListChooseButton.setVisibility(View.VISIBLE);
                shoppingListListCreateButton.setVisibility(View.GONE);
                shoppingListListInfoTitleTextView.setText(localization.getString(requireContext(), R.string.selfscan_tab_select_shopping_list_title));
            }
        }
    }

    @Override
    public boolean isShoppingListChosen() {
        // Before injection the presenter is null, so the flag is read from a state freshly built
        // from the arguments.
        ShoppingListContract.State state = presenter == null ? null : presenter.state();
        if (state == null) {
            return createState(null).isShoppingListChosen();
        }
        return state.isShoppingListChosen();
    }

    @Override
    public void openShoppingListChoose(ShoppingListContract.State state) {
        // The picked list comes back through onActivityResult.
        startActivityForResult(ShoppingListsActivity.newIntent(requireContext(), state.getPlacement()), RC_SHOPPING_LISTS);
    }

    @Override
    public void showProductAddedToast() {
        View shoppingListProductAddedViewGroup = shoppingListBinding.shoppingListProductAddedViewGroup;
        // Any hide still pending from an earlier toast is cancelled, so each add restarts the
        // two-second timer. Example: adds at 0 s and 1.5 s hide the banner at 3.5 s, not at 2 s.
        ViewUtil.removeCallbacksAndMessages(shoppingListProductAddedViewGroup);
        shoppingListProductAddedViewGroup.setVisibility(View.VISIBLE);
        shoppingListProductAddedViewGroup.postDelayed(() -> shoppingListProductAddedViewGroup.setVisibility(View.GONE), 2_000);
        shoppingListBinding.shoppingListProductAddedCloseTextView.setOnClickListener(new OnSingleClickListener(closeClick -> {
            ViewUtil.removeCallbacksAndMessages(shoppingListProductAddedViewGroup);
            shoppingListProductAddedViewGroup.setVisibility(View.GONE);
        }));
        // The confirmation is also announced to accessibility services, so screen reader users
        // hear it.
        AccessibilityUtil.announce(requireContext(), localization.getString(requireContext(), R.string.shopping_list_product_added));
    }

    @Override
    public void showItemsClearedDialog() {
        AlertType dialogType = AlertType.SHOPPING_LIST_ITEMS_CLEARED;

        String tag = dialogType.name();
        FragmentManager fragmentManager = getChildFragmentManager();

        // Showing a dialog after state is saved would throw, so the call is skipped instead. The
        // tag lookup that follows prevents stacking a second copy of the same alert.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance(requireContext(), localization, dialogType);
            alertDialogFragment.show(fragmentManager, tag);
        }
    }

    @Override
    public boolean isShoppingListsVisible() {
        // Counts as visible whenever a fragment with this tag exists in the child manager.
        String tag = ShoppingListsFragment.class.getName();
        FragmentManager fragmentManager = getChildFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        return fragment != null;
    }

    @Override
    public void closeView() {
        requireActivity().finish();
    }

    @Override
    public void showOptionsDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        // This dialog is shown under the edit-name dialog's class name, the same tag used for the
        // create, rename and item edit dialogs.
        ShoppingListMoreDialogFragment dialogFragment = ShoppingListMoreDialogFragment.newInstance();
        dialogFragment.show(fragmentManager, ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public void shareAsText(String shareContent) {
        hideKeyboard();
        hideKeyboard();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);

        // If no app accepts text/plain, the exception is logged and no share sheet appears.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    @Override
    public View getBagView() {
        return shoppingListBinding.shoppingListBagViewGroup;
    }

    @Override
    public void openHowToUse(List<HowToUseItem> items) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        analytics.logEvent("shopping_list_info");
        HowToUseDialogFragment fragment = HowToUseDialogFragment.newInstance(items);
        fragment.show(fragmentManager, HowToUseDialogFragment.class.getName());
    }

    @Override
    public void setEmptyListVisibility(List<ShoppingListItem> shoppingListItems, ShoppingListContract.State state, boolean fullScreenRecommendationVisible) {
        final int visibility;
        // The empty state shows only when there are no items and full-screen recommendations are
        // not covering the list.
        if (shoppingListItems.isEmpty() && !fullScreenRecommendationVisible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        shoppingListBinding.shoppingListEmptyViewGroup.setVisibility(visibility);
    }

    @Override
    public void setListVisibility(final boolean visible) {
        shoppingListBinding.shoppingListRecyclerView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void notifyDataChanged(List<Object> itemList) {
        // This short form keeps the list count already stored in the adapter (0 if there is none)
        // and assumes no full-screen recommendations.
        notifyDataChanged(itemList, false, getShoppingListCount());
    }

    @Override
    public void notifyDataChanged(List<Object> itemList, boolean fullScreenRecommendationVisible, int shoppingListsCount) {
        RecyclerView recyclerView = shoppingListBinding.shoppingListRecyclerView;
        // The adapter is created lazily on the first data delivery.
        if (recyclerView.getAdapter() == null) {
            initRecyclerViewAdapter();
        }
        // Swiped-open rows are closed without animation before the data is replaced, so no row
        // stays open over a different item.
        if (swipeableOnItemTouchListener != null) {
            swipeableOnItemTouchListener.swipeBackAll(false);
        }
        ((ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter()).setShoppingListCount(shoppingListsCount);
        ((ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter()).setShoppingListItems(itemList);
        // The full-screen case uses the no-argument createItems. The other case passes no
        // recommendations and the flag false.
        if (fullScreenRecommendationVisible) {
            ((ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter()).createItems();
        } else {
            ((ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter()).createItems(null, fullScreenRecommendationVisible);
        }
        // After the refresh, the self-scan host's tab badge is updated with the new count.
        ViewUtil.notifyDataSetChanged(recyclerView);
        updateItmCountForSelfScan();
    }

    @Override
    public void clearEdit() {
        // setText goes through the registered TextWatcher, so afterTextChanged forwards the
        // cleared text to the presenter.
        shoppingListBinding.shoppingListAddProductEditText.setText(null);
    }

    @Override
    public void scrollToTop() {
        RecyclerView.LayoutManager layoutManager = shoppingListBinding.shoppingListRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        layoutManager.scrollToPosition(0);
    }

    @Override
    public void requestAddProductEditLayout() {
        showKeyboard(shoppingListBinding.shoppingListAddProductEditText);
    }

    @Override
    public void setRecommendations(final SuggestionsDataHolder suggestionsDataHolder) {
        // As in notifyDataChanged, the adapter is created on first use.
        if (getShoppingListItemRecyclerViewAdapter() == null) {
            initRecyclerViewAdapter();
        }
        if (swipeableOnItemTouchListener != null) {
            swipeableOnItemTouchListener.swipeBackAll(false);
        }

        ShoppingListItemRecyclerViewAdapter shoppingListItemRecyclerViewAdapter = getShoppingListItemRecyclerViewAdapter();
        // The adapter receives the full item list as a fallback, the items to show and the
        // recommendations. The flag true marks recommendations as visible.
        shoppingListItemRecyclerViewAdapter.setFallbackShoppingListItems(suggestionsDataHolder.getFullShoppingListItems());
        shoppingListItemRecyclerViewAdapter.setShoppingListItems(suggestionsDataHolder.getShoppingListItemAdapterItems());
        shoppingListItemRecyclerViewAdapter.createItems(suggestionsDataHolder.getRecommendations(), true);

        ViewUtil.notifyDataSetChanged(shoppingListBinding.shoppingListRecyclerView);
        updateAddButtonVisibility();
        updateItmCountForSelfScan();
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable editable) {
        EditText shoppingListAddProductEditText = shoppingListBinding.shoppingListAddProductEditText;

        // A shorter text than before can mean a deletion landed in the grey tag suffix. In that
        // case every ForegroundColorSpan range is cut from the previous text, so the typed text
        // remains intact. Example: typed "mil" plus grey tag "k" gives "milk"; a backspace after
        // "mil" yields "mik", which is shorter, so "k" is removed from "milk" and the field shows
        // "mil".
        if (previousText != null && editable.length() < previousText.length()) {
            int length = previousText.length();
            ForegroundColorSpan[] spannables = previousText.getSpans(0, length, ForegroundColorSpan.class);
            if (spannables.length > 0) {
                // The watcher is detached while the text is rewritten so that setText does not
                // re-enter this method.
                shoppingListAddProductEditText.removeTextChangedListener(this);
                for (ForegroundColorSpan span : spannables) {
                    int spanStart = previousText.getSpanStart(span);
                    int spanEnd = previousText.getSpanEnd(span);
                    previousText = previousText.delete(spanStart, spanEnd);
                    previousText.removeSpan(span);
                }
                // The rewritten text is set, the watcher is restored and the caret moves to the
                // end. The presenter then gets the text without the tag, and previousText keeps
                // the trimmed value.
                shoppingListAddProductEditText.setText(previousText);
                shoppingListAddProductEditText.addTextChangedListener(this);
                shoppingListAddProductEditText.setSelection(previousText.length());
                presenter.afterTextChanged(previousText.toString());
                return;
            }
        }

        // In the normal path any old grey tag is stripped first, so the presenter receives only
        // typed text. The presenter may then append a new tag through appendSpan.
        deleteSpannedText();
        presenter.afterTextChanged(editable.toString());
        // A separate copy is taken because the live Editable keeps changing. The copy reflects any
        // tag the presenter just appended.
        previousText = Editable.Factory.getInstance().newEditable(editable);
    }

    @Override
    public void onClick(final View view, final int position) {
        // Item views carry their ShoppingListItem as a tag. Views without a tag are ignored.
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }

        ShoppingListItem shoppingListItem = (ShoppingListItem) tag;

        // The remove button decrements the quantity while the stored quantity is above zero. At
        // zero it acts like tapping the row.
        if (view.getId() == R.id.item_shopping_list_item_remove_image_button) {
            HapticFeedback.play(requireContext(), HapticFeedback.Type.QUANTITY);
            String id = shoppingListItem.getId();
            Integer quantity = itemQuantities.get(id);
            if (quantity > 0) {
                presenter.onRemoveQuantity(shoppingListItem.getId());
            } else {
                presenter.onItemClick(id, position);
            }
        } else if (view.getId() == R.id.item_shopping_list_item_add_image_button) {
            HapticFeedback.play(requireContext(), HapticFeedback.Type.QUANTITY);
            presenter.onAddQuantity(shoppingListItem.getId());
        } else if (view.getId() == R.id.item_shopping_list_item_delete_image_button) {
            presenter.onItemDelete(shoppingListItem.getId());
        } else if (view.getId() == R.id.item_shopping_list_item_edit_image_button) {
            // Open swiped rows are closed with animation before the edit dialog is requested.
            if (swipeableOnItemTouchListener != null) {
                swipeableOnItemTouchListener.swipeBackAll(true);
            }
            presenter.onItemEdit(shoppingListItem.getId());
        } else {
            presenter.onItemClick(shoppingListItem.getId(), position);
        }
    }

    private void initRecyclerViewAdapter() {
        // Lists start out editable. updateEditingRights creates the adapter with the real editing
        // right when it runs first.
        initRecyclerViewAdapter(true, getShoppingListCount());
    }

    private void initRecyclerViewAdapter(boolean editable, int shoppingListCount) {
        RecyclerView shoppingListRecyclerView = shoppingListBinding.shoppingListRecyclerView;

        // A new swipe listener is made with every adapter, and the drag and drop callback also
        // receives it.
        swipeableOnItemTouchListener = new SwipeableOnItemTouchListener(shoppingListRecyclerView);
        ShoppingListDragDropCallback dragDrop = new ShoppingListDragDropCallback(this, swipeableOnItemTouchListener);
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragDrop);
        touchHelper.attachToRecyclerView(shoppingListRecyclerView);

        // The quantity map is handed over here, which links the adapter with onClick.
        ShoppingListItemRecyclerViewAdapter recyclerViewAdapter = new ShoppingListItemRecyclerViewAdapter(
                presenter,
                localization,
                this,
                this,
                editable,
                presenter.state().getPlacement(),
                analytics,
                itemQuantities);
        recyclerViewAdapter.setShoppingListCount(shoppingListCount);
        shoppingListRecyclerView.setAdapter(recyclerViewAdapter);
        // Items are built after the adapter is attached to the RecyclerView.
        recyclerViewAdapter.createItems();

        shoppingListRecyclerView.addOnItemTouchListener(swipeableOnItemTouchListener);

        // Once scrolling comes to rest, all swiped-open rows close with animation.
        shoppingListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    swipeableOnItemTouchListener.swipeBackAll(true);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        shoppingListRecyclerView.setLayoutManager(layoutManager);

        shoppingListRecyclerView.setHasFixedSize(true);

        MaterialDividerItemDecoration divider = new ShoppingListItemDecoration(requireContext(), layoutManager.getOrientation());
        // One dp is converted to pixels for the divider thickness, for example 3 px at a display
        // density of 3.0.
        divider.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        int inset = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
        divider.setDividerInsetStart(inset);
        divider.setDividerInsetEnd(inset);
        divider.setDividerColor(ContextCompat.getColor(requireContext(), R.color.list_item_divider));
        shoppingListRecyclerView.addItemDecoration(divider);

        // Item decorations are invalidated after each item animation so that dividers follow rows
        // that moved.
        shoppingListRecyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public void onAnimationFinished(@NonNull final RecyclerView.ViewHolder viewHolder) {
                super.onAnimationFinished(viewHolder);
                ViewUtil.invalidateItemDecorations(shoppingListRecyclerView);
            }
        });

        shoppingListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                // The keyboard is hidden as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard();
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        // The done key submits the whole field text, which includes any grey tag appended by
        // appendSpan, and consumes the action. Other actions return false so default handling
        // runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            analytics.logEvent("shopping_list_keyboard");
            presenter.onAddItemWithName(textView.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onRecommendationClick(final String recommendationId) {
        analytics.logEvent("shopping_list_tag");
        presenter.onRecommendationClick(recommendationId);
    }

    @Override
    public void onRecommendationsHide() {
        presenter.onRecommendationHide();
        // The presenter is told first. Then the overlay and keyboard are hidden, and focus returns
        // to the container as in setup.
        shoppingListBinding.shoppingListOverlayViewGroup.setVisibility(View.GONE);
        hideKeyboard();
        shoppingListBinding.shoppingListEditRelativeLayout.requestFocus();
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // Views that are not an EditText report empty text.
        String text = view instanceof EditText ? ((EditText) view).getText().toString() : "";
        presenter.onEditFocusChange(hasFocus, text);
    }

    @Override
    public void removeAnySpanFromEdit() {
        // Only the grey styling is dropped; the tag characters stay in the field as plain text.
        Editable editable = shoppingListBinding.shoppingListAddProductEditText.getText();
        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            editable.removeSpan(span);
        }
    }

    @Override
    public void appendSpan(final String quickTag) {
        EditText editText = shoppingListBinding.shoppingListAddProductEditText;
        // The selection is saved and restored so that the appended tag does not move the caret.
        // Typing therefore continues before the grey suffix.
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        // The watcher is detached so that the append does not run afterTextChanged.
        editText.removeTextChangedListener(this);
        Editable editable = editText.getText();
        SpannableStringBuilder spanPart = new SpannableStringBuilder(quickTag);
        int color = ContextCompat.getColor(requireContext(), R.color.text_icon_quaternary);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, characters typed at either edge of the tag do not take on
        // the grey color.
        spanPart.setSpan(new ForegroundColorSpan(color), 0, quickTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editable.append(spanPart);

        editText.setSelection(selectionStart, selectionEnd);
        editText.addTextChangedListener(this);
    }

    @Override
    public void deleteSpannedText() {
        EditText editText = shoppingListBinding.shoppingListAddProductEditText;
        final Editable editable = editText.getText();
        // The watcher is detached so that the deletions below do not re-enter afterTextChanged.
        editText.removeTextChangedListener(this);

        int end = editable.length();

        final ForegroundColorSpan[] spans = editable.getSpans(0, end, ForegroundColorSpan.class);

        // Each grey range is deleted along with its span, leaving only the uncolored text.
        for (final ForegroundColorSpan span : spans) {
            int start_f = editable.getSpanStart(span);
            int end_f = editable.getSpanEnd(span);
            editable.delete(start_f, end_f);
            editable.removeSpan(span);
        }
        editText.addTextChangedListener(this);
    }

    @Override
    public void setEditSelectionAtEnd() {
        EditText shoppingListAddProductEditText = shoppingListBinding.shoppingListAddProductEditText;
        int textLength = shoppingListAddProductEditText.getText().length();
        shoppingListAddProductEditText.setSelection(textLength);
    }

    @Override
    public void setCloseButtonVisibility(final boolean visible) {
        shoppingListBinding.shoppingListEditCloseImageButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggleMoreDialog() {
        updateAddButtonVisibility();
    }

    @Override
    public void hideMoreDialog() {

    }

    @Override
    public void setShoppingListName(@Nullable final String shoppingListName) {
        // A null or empty name falls back to the localized placeholder title.
        String name = shoppingListName == null || shoppingListName.isEmpty() ? localization.getString(requireContext(), R.string.shopping_list_name_placeholder).toString() : shoppingListName;
        shoppingListBinding.shoppingListNavigation.navigationTitleTextView.setText(name);
    }

    @Override
    public void openEditDialog(@Nullable final String shoppingListId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        ShoppingListEditNameDialogFragment dialogFragment = ShoppingListEditNameDialogFragment.newEditInstance(shoppingListId);
        // Both callbacks refresh through the presenter, whether the dialog created a list or
        // renamed one.
        dialogFragment.setEditListener(new ShoppingListEditNameDialogFragment.OnEditListener() {
            @Override
            public void onShoppingListCreated(String shoppingListId) {
                presenter.onShoppingListUpdate();
            }

            @Override
            public void onShoppingListEdited(String shoppingListId) {
                presenter.onShoppingListUpdate();
            }
        });
        dialogFragment.show(fragmentManager, ShoppingListEditNameDialogFragment.class.getName());
        analytics.logEvent("shopping_list_rename");
    }

    @Override
    public void swapShoppingList(final String shoppingListId) {
        swapShoppingList(shoppingListId, false);
    }

    @Override
    public void swapShoppingList(String shoppingListId, boolean manual) {
        // The id is written into the arguments so that a recreated fragment loads this list. A
        // self-scan host activity is also told about the new list.
        Bundle bundle = getArguments();
        bundle.putString(ARGUMENT_SHOPPING_LIST_ID, shoppingListId);

        presenter.swapShoppingList(shoppingListId, manual);
        FragmentActivity activity = requireActivity();
        if (activity instanceof SelfScanContract.View) {
            ((SelfScanContract.View) activity).updateSelfScanInfo(shoppingListId);
        }
    }

    @Override
    public void openShareList(final String shoppingListId) {
        hideKeyboard();
        String tag = ShoppingListInvitesFragment.class.getName();
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The same call toggles the screen: an open invites screen is closed, otherwise a new one
        // is added under this tag. It is added with a back stack entry so that Back pops it and
        // the back stack listener hides the list from accessibility.
        if (fragment instanceof ShoppingListInvitesFragment) {
            ((ShoppingListInvitesFragment) fragment).close();
        } else {
            ShoppingListInvitesFragment shoppingListInvitationsFragment = ShoppingListInvitesFragment.newInstance(shoppingListId);

            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fr_shopping_list_child_container, shoppingListInvitationsFragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();

        }
    }

    @Override
    public void openAllLists(final ShoppingListContract.State state) {
        hideKeyboard();
        String tag = ShoppingListsFragment.class.getName();
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        // The lists screen is added to the child container under its class-name tag, which
        // isShoppingListsVisible looks up.
        ShoppingListsFragment shoppingListsFragment = ShoppingListsFragment.newInstance(state.getPlacement());

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fr_shopping_list_child_container, shoppingListsFragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public void setShowShoppingListVisible(boolean visible) {
        ViewGroup shoppingListViewGroup = shoppingListBinding.shoppingListViewGroup;
        shoppingListViewGroup.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        updateAddButtonVisibility();
        // The create view appears only when the list is hidden and the placement is not SELF_SCAN.
        // Outside SELF_SCAN the normal and close navigation bars swap according to the list's
        // visibility.
        boolean isSelfScan = presenter.state().getPlacement() == ShoppingListContract.Placement.SELF_SCAN;
        shoppingListBinding.shoppingListCreateViewGroup.setVisibility(visible || isSelfScan ? View.INVISIBLE : View.VISIBLE);
        if (!isSelfScan) {
            shoppingListBinding.shoppingListNavigation.getRoot().setVisibility(visible ? View.VISIBLE : View.GONE);
            shoppingListBinding.shoppingListNavigationClose.getRoot().setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showCreateDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        ShoppingListEditNameDialogFragment dialogFragment = ShoppingListEditNameDialogFragment.newCreateInstance();
        dialogFragment.setEditListener(new ShoppingListEditNameDialogFragment.OnEditListener() {
            @Override
            public void onShoppingListCreated(String shoppingListId) {
                // Only the creation callback matters here. A finished create dialog is reported to
                // the presenter.
                presenter.onCreateDialogDismiss();
            }

            @Override
            public void onShoppingListEdited(String shoppingListId) {

            }
        });
        dialogFragment.show(fragmentManager, ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public void showInvitationDialog(@NonNull final String invitationUrl) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // The dialog is shown under its own class name as the tag.
        ShoppingListInviteAcceptDialogFragment dialogFragment = ShoppingListInviteAcceptDialogFragment.newInstance(invitationUrl);
        dialogFragment.show(fragmentManager, dialogFragment.getClass().getName());
    }

    @Override
    public void updateEditingRights(final ShoppingList shoppingList) {
        String accessedRole = shoppingList.getAccessedRole();
        // Only a role exactly equal to "VIEWER" disables editing; a null role or any other value
        // allows it.
        boolean disabledEdit = accessedRole != null && accessedRole.equals("VIEWER");

        ViewGroup shoppingListDisabledEditViewGroup = shoppingListBinding.shoppingListDisabledEditViewGroup;
        shoppingListDisabledEditViewGroup.setVisibility(disabledEdit ? View.VISIBLE : View.GONE);
        // The disabled banner and the edit field are shown exclusively: one is visible exactly
        // when the other is gone.
        shoppingListBinding.shoppingListEditRelativeLayout.setVisibility(disabledEdit ? View.GONE : View.VISIBLE);

        updateUiBaseOnPlacement();

        boolean shouldReloadElements = true;
        boolean editable = !disabledEdit;
        final RecyclerView recyclerView = shoppingListBinding.shoppingListRecyclerView;
        if (recyclerView.getAdapter() == null) {
            initRecyclerViewAdapter(editable, getShoppingListCount());
        } else {
            ShoppingListItemRecyclerViewAdapter adapter = (ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter();
            // A full refresh happens only when editability actually changes. Example: a viewer
            // list replaced by one the user can edit flips the flag and triggers a refresh and a
            // later scroll to the top.
            shouldReloadElements = editable != adapter.isEditable();
            adapter.setEditable(editable);
            if (shouldReloadElements) {
                ViewUtil.notifyDataSetChanged(recyclerView);
            }
        }

        final boolean finalShouldReloadElements = shouldReloadElements;

        // Posted so that the banner's height is measured after its visibility change. The list's
        // top padding then equals that height in read-only mode, keeping the first row below the
        // banner.
        recyclerView.post(() -> {
            int viewGroupHeight = shoppingListDisabledEditViewGroup.getHeight();
            recyclerView.setPadding(recyclerView.getPaddingLeft(),
                    editable ? 0 : viewGroupHeight,
                    recyclerView.getPaddingRight(),
                    recyclerView.getPaddingBottom());
            if (finalShouldReloadElements) {
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void closeAnyChildView() {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }
        List<Fragment> fragments = fragmentManager.getFragments();
        // Dialog fragments are dismissed allowing state loss. For every other child fragment one
        // back stack entry is popped.
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismissAllowingStateLoss();
            } else {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void showShoppingListItemEdit(@NonNull final String shoppingListId, @NonNull final String shoppingListItemId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return;
        }

        ShoppingListItemEditNameDialogFragment shoppingListItemEditNameDialogFragment = ShoppingListItemEditNameDialogFragment.newInstance(shoppingListId, shoppingListItemId);
        // The edited item's id is passed back to the presenter.
        shoppingListItemEditNameDialogFragment.setEditListener(editedShoppingListItemId -> presenter.onShoppingListItemNameEdited(editedShoppingListItemId));
        shoppingListItemEditNameDialogFragment.show(fragmentManager, ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        EditText shoppingListAddProductEditText = shoppingListBinding.shoppingListAddProductEditText;
        // When the field holds a grey tag, the touch is reported to the presenter and consumed, so
        // the EditText does not handle it itself.
        if (view == shoppingListAddProductEditText) {
            Editable text = shoppingListAddProductEditText.getText();
            int start = 0;
            int end = text.length();
            ForegroundColorSpan[] spans = text.getSpans(start, end, ForegroundColorSpan.class);
            if (spans.length > 0) {
                presenter.onEditTouched();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onLongClick(final View view) {
        EditText shoppingListAddProductEditText = shoppingListBinding.shoppingListAddProductEditText;
        // Mirrors onTouch: with a grey tag present, a long click goes to the presenter and is
        // consumed.
        if (view == shoppingListAddProductEditText) {
            Editable text = shoppingListAddProductEditText.getText();
            int start = 0;
            int end = text.length();
            ForegroundColorSpan[] spans = text.getSpans(start, end, ForegroundColorSpan.class);
            if (spans.length > 0) {
                presenter.onEditTouched();
                return true;
            }
        }
        return false;
    }

    @Override
    public void updateAddButtonVisibility() {
        boolean bagIsVisible = shoppingListBinding.shoppingListBagViewGroup.getVisibility() == View.VISIBLE;
        boolean emptyVisible = shoppingListBinding.shoppingListEmptyViewGroup.getVisibility() == View.VISIBLE;

        ImageButton shoppingListAddImageButton = shoppingListBinding.shoppingListAddImageButton;
        Animation bagAnimation = shoppingListBinding.shoppingListBagViewGroup.getAnimation();

        // The floating add button may show only when all of these hold: the bag is not animating,
        // recommendations are not visible, the bag, empty view and overlay are not visible. It
        // then copies the list container's visibility; otherwise it stays INVISIBLE.
        if ((bagAnimation == null || bagAnimation.hasEnded()) && !isRecommendationVisible() && !bagIsVisible && !emptyVisible && shoppingListBinding.shoppingListOverlayViewGroup.getVisibility() != View.VISIBLE) {
            shoppingListAddImageButton.setVisibility(shoppingListBinding.shoppingListViewGroup.getVisibility());
        } else {
            shoppingListAddImageButton.setVisibility(View.INVISIBLE);
        }

        // The placement pass runs afterwards, so SELF_SCAN hides the button whatever was decided
        // above.
        updateUiBaseOnPlacement();
    }

    @Override
    public void onSelectedChanged(@Nullable final RecyclerView.ViewHolder viewHolder, final int actionState) {
        // The state is recorded for isUserInteracting. When it returns to idle, the adapter's
        // current item order is handed to the presenter.
        currentDragAndDropState = actionState;

        final RecyclerView recyclerView = shoppingListBinding.shoppingListRecyclerView;

        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            ShoppingListItemRecyclerViewAdapter shoppingListItemRecyclerViewAdapter = (ShoppingListItemRecyclerViewAdapter) recyclerView.getAdapter();
            if (shoppingListItemRecyclerViewAdapter != null) {
                presenter.onDragDropCompleted(shoppingListItemRecyclerViewAdapter.getItems());
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dialog dismissal reported here re-checks the bag conditions, since a condition
        // such as wasHowToUseShown may have changed while the dialog was open.
        animateBag();
    }

    @Override
    public void onInviteAccepted(final String shoppingListId) {
        presenter.onInviteAccepted(shoppingListId);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onShoppingListUpdate(ShoppingListUpdateEvent event) {
        // Delivered by the event bus only between onResume and onPause.
        presenter.onShoppingListUpdateEvent();
    }

    @Override
    public void onUserInteraction() {
        // Records the time of the latest interaction for the 300 ms window in isUserInteracting.
        lastInteractionTime = SystemClock.elapsedRealtime();
    }

    private void onMoreLayoutClick() {
        presenter.onMoreClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the list id from the picker's result extra is swapped in as a manual
        // choice.
        if (resultCode == Activity.RESULT_OK) {
            swapShoppingList(data.getStringExtra(ShoppingListsActivity.EXTRA_SHOPPING_LIST_ID), true);
        }
    }

    private void updateCreateNewListButton() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        // Only child list screens whose view exists are asked to update their create button
        // against the bag.
        for (Fragment fragment : fragments) {
            if (fragment instanceof ShoppingListsContract.View && fragment.getView() != null) {
                ShoppingListsContract.View shoppingListsView = (ShoppingListsContract.View) fragment;
                shoppingListsView.updateCreateNewButtonVisibility(shoppingListBinding.shoppingListBagViewGroup);
            }
        }
    }

    private void updateUiBaseOnPlacement() {
        // In SELF_SCAN both navigation bars and both add buttons are hidden and the bottom padding
        // is 0. Otherwise the padding comes from a dimension resource, and nothing is made visible
        // here. Padding is applied only when it differs, which avoids a needless relayout.
        boolean isSelfScan = presenter.state().getPlacement() == ShoppingListContract.Placement.SELF_SCAN;
        if (isSelfScan) {
            shoppingListBinding.shoppingListNavigation.getRoot().setVisibility(View.GONE);
            shoppingListBinding.shoppingListNavigationClose.getRoot().setVisibility(View.GONE);
            shoppingListBinding.shoppingListAddImageButton.setVisibility(View.GONE);
            shoppingListBinding.shoppingListAddButton.setVisibility(View.GONE);
        }
        int paddingBottom = isSelfScan ? 0 : getResources().getDimensionPixelSize(R.dimen.shopping_list_recycler_view_padding_bottom);
        RecyclerView shoppingListRecyclerView = shoppingListBinding.shoppingListRecyclerView;
        if (shoppingListRecyclerView.getPaddingBottom() != paddingBottom) {
            shoppingListRecyclerView.setPadding(shoppingListRecyclerView.getPaddingLeft(), shoppingListRecyclerView.getPaddingTop(), shoppingListRecyclerView.getPaddingRight(), paddingBottom);
        }
    }

    /**
     * The list count lives in the adapter, so it is 0 until an adapter exists.
     */
    private int getShoppingListCount() {
        RecyclerView.Adapter adapter = shoppingListBinding.shoppingListRecyclerView.getAdapter();
        if (adapter instanceof ShoppingListItemRecyclerViewAdapter) {
            return ((ShoppingListItemRecyclerViewAdapter) adapter).getShoppingListCount();
        }
        return 0;
    }

    private ShoppingListItemRecyclerViewAdapter getShoppingListItemRecyclerViewAdapter() {
        return (ShoppingListItemRecyclerViewAdapter) shoppingListBinding.shoppingListRecyclerView.getAdapter();
    }

    private void updateItmCountForSelfScan() {
        // Only a SelfScanActivity host gets its shopping list tab count refreshed.
        Context context = requireContext();
        if (context instanceof SelfScanActivity) {
            ((SelfScanActivity) context).updateShoppingListTabItemCount();
        }
    }

    public boolean onBackPressed() {
        // The presenter decides whether Back is consumed here.
        return presenter.onBackPressed();
    }

    @Override
    public void onShoppingListMoreItemClick(final ShoppingListMoreItem item) {
        presenter.onShoppingListMoreItemClick(item);
    }

    @Override
    public void onKeyboardStatePossiblyChanged(KeyboardAwareComponent.State state) {
        // The overlay is shown exactly while the keyboard is shown. Because the overlay is one of
        // its conditions, the add button is then recomputed.
        shoppingListBinding.shoppingListOverlayViewGroup.setVisibility(state == KeyboardAwareComponent.State.SHOWN ? View.VISIBLE : View.GONE);
        updateAddButtonVisibility();
    }
}
