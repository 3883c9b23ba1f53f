/*
 * Binds the views of the activity_game layout to typed fields, including a nested binding for an
 * included navigation view. inflate always inflates without attaching, adds the root to the parent
 * itself if asked, and then delegates to bind. bind looks up every child in field order and stops
 * at the first missing one. This means a caller either gets a binding where every public field is
 * non-null or gets a NullPointerException naming the missing resource. rootView and rootViewGroup
 * refer to the same object, and the root must be a SecureFrameLayout.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;
import lv.jalreto.card.common.view.label.LabelTextView;

@SuppressWarnings("unused")
public final class ActivityGameBinding implements ViewBinding {
    /**
     * Returned by getRoot; the public rootViewGroup holds the same instance.
     */
    @NonNull
    private final SecureFrameLayout rootView;

    @NonNull
    public final LottieAnimationView gameAnimationView;

    @NonNull
    public final AppCompatTextView gameCollectedTextView;

    @NonNull
    public final AppCompatTextView gameDescriptionTextView;

    @NonNull
    public final AppCompatTextView gameDescriptionTitleTextView;

    @NonNull
    public final AppCompatButton gameDetailsActivateButton;

    @NonNull
    public final AppCompatTextView gameDetailsActivatedInfoTextView;

    @NonNull
    public final AppCompatTextView gameDetailsActivatedTitleTextView;

    @NonNull
    public final MaterialCardView gameDetailsActivatedViewGroup;

    @NonNull
    public final AppCompatTextView gameDetailsCollectedRewardsTextView;

    @NonNull
    public final AppCompatTextView gameDetailsEndedTextView;

    @NonNull
    public final AppCompatImageView gameImageView;

    @NonNull
    public final LinearLayout gameInfoContainerViewGroup;

    @NonNull
    public final AppCompatTextView gameInfoTextView;

    @NonNull
    public final AppCompatImageView gameLockImageView;

    /**
     * Holds a binding over the included view rather than the view itself, so the close
     * navigation's children are reached through this object.
     */
    @NonNull
    public final PartialViewNavigationCloseBinding gameNavigation;

    @NonNull
    public final AppCompatTextView gamePointsTextView;

    @NonNull
    public final CircularProgressIndicator gameProgressIndicator;

    @NonNull
    public final AppCompatTextView gameTitleTextView;

    @NonNull
    public final AppCompatTextView gameValidTrueTextView;

    @NonNull
    public final AppCompatButton gamesEnableCollectingButton;

    @NonNull
    public final MaterialCardView gamesEnableCollectingViewGroup;

    @NonNull
    public final AppCompatTextView gamesTermsTextView;

    /**
     * Found by id like the rest; its type is fixed by the declaration here, so the layout must use
     * a LabelTextView at this id.
     */
    @NonNull
    public final LabelTextView itemHomeGameStatusLabelTextView;

    @NonNull
    public final SecureFrameLayout rootViewGroup;

    /**
     * Private, so bind is the only way to build a binding and every argument has already passed
     * its null check.
     */
    private ActivityGameBinding(@NonNull SecureFrameLayout rootView,
            @NonNull LottieAnimationView gameAnimationView,
            @NonNull AppCompatTextView gameCollectedTextView,
            @NonNull AppCompatTextView gameDescriptionTextView,
            @NonNull AppCompatTextView gameDescriptionTitleTextView,
            @NonNull AppCompatButton gameDetailsActivateButton,
            @NonNull AppCompatTextView gameDetailsActivatedInfoTextView,
            @NonNull AppCompatTextView gameDetailsActivatedTitleTextView,
            @NonNull MaterialCardView gameDetailsActivatedViewGroup,
            @NonNull AppCompatTextView gameDetailsCollectedRewardsTextView,
            @NonNull AppCompatTextView gameDetailsEndedTextView,
            @NonNull AppCompatImageView gameImageView,
            @NonNull LinearLayout gameInfoContainerViewGroup,
            @NonNull AppCompatTextView gameInfoTextView,
            @NonNull AppCompatImageView gameLockImageView,
            @NonNull PartialViewNavigationCloseBinding gameNavigation,
            @NonNull AppCompatTextView gamePointsTextView,
            @NonNull CircularProgressIndicator gameProgressIndicator,
            @NonNull AppCompatTextView gameTitleTextView,
            @NonNull AppCompatTextView gameValidTrueTextView,
            @NonNull AppCompatButton gamesEnableCollectingButton,
            @NonNull MaterialCardView gamesEnableCollectingViewGroup,
            @NonNull AppCompatTextView gamesTermsTextView,
            @NonNull LabelTextView itemHomeGameStatusLabelTextView,
            @NonNull SecureFrameLayout rootViewGroup) {
        this.rootView = rootView;
        this.gameAnimationView = gameAnimationView;
        this.gameCollectedTextView = gameCollectedTextView;
        this.gameDescriptionTextView = gameDescriptionTextView;
        this.gameDescriptionTitleTextView = gameDescriptionTitleTextView;
        this.gameDetailsActivateButton = gameDetailsActivateButton;
        this.gameDetailsActivatedInfoTextView = gameDetailsActivatedInfoTextView;
        this.gameDetailsActivatedTitleTextView = gameDetailsActivatedTitleTextView;
        this.gameDetailsActivatedViewGroup = gameDetailsActivatedViewGroup;
        this.gameDetailsCollectedRewardsTextView = gameDetailsCollectedRewardsTextView;
        this.gameDetailsEndedTextView = gameDetailsEndedTextView;
        this.gameImageView = gameImageView;
        this.gameInfoContainerViewGroup = gameInfoContainerViewGroup;
        this.gameInfoTextView = gameInfoTextView;
        this.gameLockImageView = gameLockImageView;
        this.gameNavigation = gameNavigation;
        this.gamePointsTextView = gamePointsTextView;
        this.gameProgressIndicator = gameProgressIndicator;
        this.gameTitleTextView = gameTitleTextView;
        this.gameValidTrueTextView = gameValidTrueTextView;
        this.gamesEnableCollectingButton = gamesEnableCollectingButton;
        this.gamesEnableCollectingViewGroup = gamesEnableCollectingViewGroup;
        this.gamesTermsTextView = gamesTermsTextView;
        this.itemHomeGameStatusLabelTextView = itemHomeGameStatusLabelTextView;
        this.rootViewGroup = rootViewGroup;
    }

    @NonNull
    @Override
    public SecureFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes from the XML are dropped
        // until it is placed somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching here would make inflate return
        // the parent instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_game, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, even though the parameter allows
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, then searches; a null result breaks out to the throw,
        // and id then names exactly that lookup.
        missingId: {
            // ViewBindings.findChildViewById searches the views beneath rootView, so an id on the
            // root itself would not match here.
            id = R.id.game_animation_view;
            // The result is assigned to the declared type without a check, so a view of another
            // class at this id fails with ClassCastException, not with the missing-view error.
            LottieAnimationView gameAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (gameAnimationView == null) {
                break missingId;
            }

            id = R.id.game_collected_text_view;
            AppCompatTextView gameCollectedTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameCollectedTextView == null) {
                break missingId;
            }

            id = R.id.game_description_text_view;
            AppCompatTextView gameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.game_description_title_text_view;
            AppCompatTextView gameDescriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDescriptionTitleTextView == null) {
                break missingId;
            }

            id = R.id.game_details_activate_button;
            AppCompatButton gameDetailsActivateButton = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailsActivateButton == null) {
                break missingId;
            }

            id = R.id.game_details_activated_info_text_view;
            AppCompatTextView gameDetailsActivatedInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailsActivatedInfoTextView == null) {
                break missingId;
            }

            id = R.id.game_details_activated_title_text_view;
            AppCompatTextView gameDetailsActivatedTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailsActivatedTitleTextView == null) {
                break missingId;
            }

            // Both a container and its own child views are looked up by id, so hiding or moving
            // the container does not change which objects these fields hold.
            id = R.id.game_details_activated_view_group;
            MaterialCardView gameDetailsActivatedViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailsActivatedViewGroup == null) {
                break missingId;
            }

            id = R.id.game_details_collected_rewards_text_view;
            AppCompatTextView gameDetailsCollectedRewardsTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailsCollectedRewardsTextView == null) {
                break missingId;
            }

            id = R.id.game_details_ended_text_view;
            AppCompatTextView gameDetailsEndedTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDetailsEndedTextView == null) {
                break missingId;
            }

            id = R.id.game_image_view;
            AppCompatImageView gameImageView = ViewBindings.findChildViewById(rootView, id);
            if (gameImageView == null) {
                break missingId;
            }

            id = R.id.game_info_container_view_group;
            LinearLayout gameInfoContainerViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoContainerViewGroup == null) {
                break missingId;
            }

            id = R.id.game_info_text_view;
            AppCompatTextView gameInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoTextView == null) {
                break missingId;
            }

            id = R.id.game_lock_image_view;
            AppCompatImageView gameLockImageView = ViewBindings.findChildViewById(rootView, id);
            if (gameLockImageView == null) {
                break missingId;
            }

            // Found as a plain View because its children are bound separately by
            // PartialViewNavigationCloseBinding.bind on the next step.
            id = R.id.game_navigation;
            View gameNavigation = ViewBindings.findChildViewById(rootView, id);
            if (gameNavigation == null) {
                break missingId;
            }
            // Built before the remaining lookups. Example: if game_points_text_view is then
            // missing, id is set to R.id.game_points_text_view, the break skips the constructor,
            // and this nested binding is discarded.
            PartialViewNavigationCloseBinding binding_gameNavigation = PartialViewNavigationCloseBinding.bind(gameNavigation);

            id = R.id.game_points_text_view;
            AppCompatTextView gamePointsTextView = ViewBindings.findChildViewById(rootView, id);
            if (gamePointsTextView == null) {
                break missingId;
            }

            id = R.id.game_progress_indicator;
            CircularProgressIndicator gameProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (gameProgressIndicator == null) {
                break missingId;
            }

            id = R.id.game_title_text_view;
            AppCompatTextView gameTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameTitleTextView == null) {
                break missingId;
            }

            id = R.id.game_valid_true_text_view;
            AppCompatTextView gameValidTrueTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameValidTrueTextView == null) {
                break missingId;
            }

            // These ids also occur in the games list layout; each binding searches only beneath
            // its own root, so each screen gets its own view instances.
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

            id = R.id.games_terms_text_view;
            AppCompatTextView gamesTermsTextView = ViewBindings.findChildViewById(rootView, id);
            if (gamesTermsTextView == null) {
                break missingId;
            }

            // Last lookup; if it fails, every earlier view was found and the message names
            // item_home_game_status_label_text_view.
            id = R.id.item_home_game_status_label_text_view;
            LabelTextView itemHomeGameStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeGameStatusLabelTextView == null) {
                break missingId;
            }

            // The cast is repeated for both fields, so a root that is not a SecureFrameLayout
            // fails here with ClassCastException after all lookups have passed.
            SecureFrameLayout rootViewGroup = (SecureFrameLayout) rootView;

            return new ActivityGameBinding((SecureFrameLayout) rootView, gameAnimationView,
                    gameCollectedTextView, gameDescriptionTextView, gameDescriptionTitleTextView,
                    gameDetailsActivateButton, gameDetailsActivatedInfoTextView,
                    gameDetailsActivatedTitleTextView, gameDetailsActivatedViewGroup,
                    gameDetailsCollectedRewardsTextView, gameDetailsEndedTextView, gameImageView,
                    gameInfoContainerViewGroup, gameInfoTextView, gameLockImageView,
                    binding_gameNavigation, gamePointsTextView, gameProgressIndicator,
                    gameTitleTextView, gameValidTrueTextView, gamesEnableCollectingButton,
                    gamesEnableCollectingViewGroup, gamesTermsTextView, itemHomeGameStatusLabelTextView,
                    rootViewGroup);
        }
        // Resolves the stored id to its resource name, so the message shows a readable name
        // instead of the integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
