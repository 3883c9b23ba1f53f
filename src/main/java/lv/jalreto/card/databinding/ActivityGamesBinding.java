/*
 * Binds the views of the activity_games layout, which holds a list, a swipe refresh wrapper and an
 * included close navigation, to typed fields. inflate always inflates without attaching, adds the
 * root to the parent itself if asked, and then calls bind. bind checks each required id in field
 * order and then casts the root to SecureFrameLayout. It either returns a binding with every field
 * set or throws naming the first missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;
import lv.jalreto.card.common.view.LottieSwipeRefreshLayout;

@SuppressWarnings("unused")
public final class ActivityGamesBinding implements ViewBinding {
    /**
     * Same instance as rootViewGroup; exposed through getRoot.
     */
    @NonNull
    private final SecureFrameLayout rootView;

    @NonNull
    public final LottieAnimationView gameAnimationView;

    @NonNull
    public final MaterialCardView gamesCardView;

    @NonNull
    public final AppCompatButton gamesEnableCollectingButton;

    @NonNull
    public final MaterialCardView gamesEnableCollectingViewGroup;

    /**
     * A nested binding built from the included view, not the view itself.
     */
    @NonNull
    public final PartialViewNavigationCloseBinding gamesNavigation;

    @NonNull
    public final RecyclerView gamesRecyclerView;

    @NonNull
    public final LottieSwipeRefreshLayout gamesSwipeRefreshLayout;

    @NonNull
    public final AppCompatTextView gamesTermsTextView;

    @NonNull
    public final SecureFrameLayout rootViewGroup;

    private ActivityGamesBinding(@NonNull SecureFrameLayout rootView,
            @NonNull LottieAnimationView gameAnimationView,
            @NonNull MaterialCardView gamesCardView,
            @NonNull AppCompatButton gamesEnableCollectingButton,
            @NonNull MaterialCardView gamesEnableCollectingViewGroup,
            @NonNull PartialViewNavigationCloseBinding gamesNavigation,
            @NonNull RecyclerView gamesRecyclerView,
            @NonNull LottieSwipeRefreshLayout gamesSwipeRefreshLayout,
            @NonNull AppCompatTextView gamesTermsTextView,
            @NonNull SecureFrameLayout rootViewGroup) {
        this.rootView = rootView;
        this.gameAnimationView = gameAnimationView;
        this.gamesCardView = gamesCardView;
        this.gamesEnableCollectingButton = gamesEnableCollectingButton;
        this.gamesEnableCollectingViewGroup = gamesEnableCollectingViewGroup;
        this.gamesNavigation = gamesNavigation;
        this.gamesRecyclerView = gamesRecyclerView;
        this.gamesSwipeRefreshLayout = gamesSwipeRefreshLayout;
        this.gamesTermsTextView = gamesTermsTextView;
        this.rootViewGroup = rootViewGroup;
    }

    @NonNull
    @Override
    public SecureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGamesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate with attach set to false so the returned view is the layout root; attaching here
        // would return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGamesBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the return to the throw, with id still set to the id that
        // failed.
        missingId: {
            // These ids are shared with the single game layout, but the search is limited to this
            // root, so the views found belong only to this screen.
            id = R.id.game_animation_view;
            LottieAnimationView gameAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (gameAnimationView == null) {
                break missingId;
            }

            id = R.id.games_card_view;
            MaterialCardView gamesCardView = ViewBindings.findChildViewById(rootView, id);
            if (gamesCardView == null) {
                break missingId;
            }

            id = R.id.games_enable_collecting_button;
            AppCompatButton gamesEnableCollectingButton = ViewBindings.findChildViewById(rootView, id);
            if (gamesEnableCollectingButton == null) {
                break missingId;
            }

            id = R.id.games_enable_collecting_view_group;
            MaterialCardView gamesEnableCollectingViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (gamesEnableCollectingViewGroup == null) {
                break missingId;
            }

            id = R.id.games_navigation;
            View gamesNavigation = ViewBindings.findChildViewById(rootView, id);
            if (gamesNavigation == null) {
                break missingId;
            }
            // Runs before the last three lookups. Example: if games_recycler_view is missing, this
            // nested binding is already built, id becomes R.id.games_recycler_view, and the break
            // discards it.
            PartialViewNavigationCloseBinding binding_gamesNavigation = PartialViewNavigationCloseBinding.bind(gamesNavigation);

            id = R.id.games_recycler_view;
            RecyclerView gamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gamesRecyclerView == null) {
                break missingId;
            }

            id = R.id.games_swipe_refresh_layout;
            // The swipe refresh layout and the recycler view are looked up separately by id, so
            // the recycler view only needs to sit somewhere beneath the root.
            LottieSwipeRefreshLayout gamesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (gamesSwipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.games_terms_text_view;
            AppCompatTextView gamesTermsTextView = ViewBindings.findChildViewById(rootView, id);
            if (gamesTermsTextView == null) {
                break missingId;
            }

            // Reached only after every lookup has succeeded; the root must be a SecureFrameLayout
            // or the cast throws ClassCastException.
            SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

            return new ActivityGamesBinding((SecureFrameLayout) rootView, gameAnimationView,
                    gamesCardView, gamesEnableCollectingButton, gamesEnableCollectingViewGroup,
                    binding_gamesNavigation, gamesRecyclerView, gamesSwipeRefreshLayout,
                    gamesTermsTextView, rootViewGroup);
        }
        // The message contains the resource name of the first missing id, resolved through the
        // root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
