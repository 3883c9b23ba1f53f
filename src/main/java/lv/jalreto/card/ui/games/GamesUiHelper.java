/*
 * Static helpers that turn a GameCard's status, expiry and points into text, icons and visibility
 * on game views, either for a list item or for the details screen as chosen by Placement. Expiry
 * is a validUntil value in seconds, compared against the current clock in milliseconds.
 * getDaysLeft(GameCard) does the day count, and getDaysLeft(Context, ...) picks a localized phrase
 * for it. updateGameInfo chooses, by status and placement, between that phrase, the points text
 * from updateGameCardPoints, an ended label or empty text.
 */
package lv.jalreto.card.ui.games;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;

public final class GamesUiHelper {

    /**
     * Throws even if reached through reflection, so the class can never be instantiated.
     */
    private GamesUiHelper() {
        throw new AssertionError();
    }

    /**
     * Returns null when the card has expired or its status has no phrase. Otherwise returns a
     * localized days-left string.
     */
    public static CharSequence getDaysLeft(Context context, final GameCard gameCard, Localization localization) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();

        // get difference between the current time and given game card's valid until time
        // return null if gameCard is outdated
        if (gameCard.getValidUntil() * 1000L - now <= 0)
            return null;

        long daysLeft = getDaysLeft(gameCard);

        // Each getDaysLeft reads the clock separately, so the card can expire between the check
        // above and this call. Long.MAX_VALUE is the expired marker.
        if (daysLeft == Long.MAX_VALUE)
            return null;

        switch (gameCard.getStatus()) {
            case GameCard.COLLECTING:
                // The "_one" resource is chosen only for counts above 11 that end in 1: 21 and 31
                // take it, while 1 and 11 take "_many". The two cases below apply the same rule.
                if (daysLeft > 11 && daysLeft % 10 == 1) {
                    return localization
                            .format(context, R.string.game_info_days_left_collect_one, String.valueOf(daysLeft));
                } else {
                    return localization
                            .format(context, R.string.game_info_days_left_collect_many, String.valueOf(daysLeft));
                }
            case GameCard.REDEEMABLE:
                if (daysLeft > 11 && daysLeft % 10 == 1) {
                    return localization
                            .format(context, R.string.game_info_days_left_receive_one, String.valueOf(daysLeft));
                } else {
                    return localization
                            .format(context, R.string.game_info_days_left_receive_many, String.valueOf(daysLeft));
                }
            case GameCard.REDEEMED:
                if (daysLeft > 11 && daysLeft % 10 == 1) {
                    return localization
                            .format(context, R.string.game_info_days_left_redeem_one, String.valueOf(daysLeft));
                } else {
                    return localization
                            .format(context, R.string.game_info_days_left_redeem_many, String.valueOf(daysLeft));
                }
            default:
                return null;
        }
    }

    /**
     * Counts whole days left and adds one, so any part of a day counts as a day: 1 hour left gives
     * 0+1=1, and 36 hours gives 1+1=2. An expired card returns Long.MAX_VALUE rather than zero or
     * a negative number.
     */
    public static long getDaysLeft(final GameCard gameCard) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();

        // validUntil is in seconds. Multiplying by 1000L widens it to long before the
        // multiplication.
        long millisLeft = gameCard.getValidUntil() * 1000L - now;

        if (millisLeft <= 0) {
            return Long.MAX_VALUE;
        }

        return TimeUnit.MILLISECONDS.toDays(millisLeft) + 1L;
    }

    public static void updateGameLockedView(View gameLockedView, GameCard gameCard) {
        // A status not listed here leaves the visibility unchanged.
        switch (gameCard.getStatus()) {
            case GameCard.COLLECTING:
            case GameCard.REDEEMABLE:
            case GameCard.REDEEMED:
            case GameCard.ENDED:
                gameLockedView.setVisibility(View.GONE);
                break;

            case GameCard.LOCKED:
                gameLockedView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public static void updateStatusLabelTextViewDrawables(final TextView statusLabelTextView,
                                                          final GameCard gameCard) {
        Drawable drawable = null;
        if (gameCard.getStatus() == GameCard.REDEEMED) {
            drawable = Util.createMutatedTintedDrawable(statusLabelTextView.getContext(),
                    R.drawable.vector_success_check_16dp, R.color.game_redeemed_label_text);
        }

        // Only the third slot is replaced: the check icon for REDEEMED, otherwise null. The other
        // three drawables are kept.
        final Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(statusLabelTextView);
        drawables[2] = drawable;

        statusLabelTextView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static void updateGameCollectedViewView(TextView gameCollectedTextView, Game game, GameCard gameCard) {
        int rewardsCollected = game.getRewardsCollected();
        // Examples: 5 shows "x5", 42 shows "42", and 150 is capped to "99".
        if (rewardsCollected < 10) {
            gameCollectedTextView.setText(String.format(Locale.getDefault(), "x%d", rewardsCollected));
        } else {
            gameCollectedTextView.setText(String.valueOf(Math.min(rewardsCollected, 99)));
        }

        gameCollectedTextView.setVisibility(showCollectedRewardsCount(game, gameCard)
                ? View.VISIBLE : View.GONE);
    }

    public static void updateGameInfo(Placement placement, TextView gameInfoTextView, GameCard gameCard, Localization localization) {
        // A status not listed here leaves the existing text untouched.
        switch (gameCard.getStatus()) {
            case GameCard.LOCKED:
                gameInfoTextView.setText(null);
                break;
            case GameCard.COLLECTING:
                long daysLeft = GamesUiHelper.getDaysLeft(gameCard);
                CharSequence daysLeftText = GamesUiHelper.getDaysLeft(gameInfoTextView.getContext(), gameCard, localization);
                if (placement == Placement.DETAILS) {
                    gameInfoTextView.setText(daysLeftText);
                } else {
                    // An expired card gets Long.MAX_VALUE, which is not below 7, so the list shows
                    // its points instead of a days-left phrase.
                    if (daysLeft < 7) {
                        gameInfoTextView.setText(daysLeftText);
                    } else {
                        GamesUiHelper.updateGameCardPoints(placement, gameInfoTextView, gameCard, localization);
                    }
                }
                break;
            case GameCard.REDEEMABLE:
                if (placement == Placement.DETAILS) {
                    gameInfoTextView.setText(GamesUiHelper.getDaysLeft(gameInfoTextView.getContext(), gameCard,
                            localization));
                } else {
                    gameInfoTextView.setText(null);
                }
                break;
            case GameCard.REDEEMED:
                if (placement == Placement.DETAILS) {
                    gameInfoTextView.setText(null);
                } else {
                    Context context = gameInfoTextView.getContext();
                    CharSequence redeemDaysLeft = GamesUiHelper.getDaysLeft(context, gameCard,
                            localization);
                    gameInfoTextView.setText(redeemDaysLeft);
                }
                break;
            case GameCard.ENDED:
                if (placement == Placement.DETAILS) {
                    gameInfoTextView.setText(null);
                } else {
                    gameInfoTextView.setText(localization.getString(gameInfoTextView.getContext(), R.string.game_status_ended));
                }
                break;
        }
    }

    public static void updateGameCardPoints(Placement placement, TextView gameInfoTextView, GameCard gameCard, Localization localization) {
        String pointsText = localization.getString(gameInfoTextView.getContext(), R.string.game_points_from_to_full)
                .toString();
        // The localized template receives points, then maxPoints, as its two format arguments.
        pointsText = String.format(pointsText, gameCard.getPoints(), gameCard.getMaxPoints());
        if (placement == Placement.DETAILS) {
            if (gameCard.getStatus() == GameCard.COLLECTING) {
                gameInfoTextView.setText(pointsText);
            } else {
                gameInfoTextView.setText(null);
            }
        } else {
            gameInfoTextView.setText(pointsText);
        }
    }

    /**
     * A redeemable card shows the count only when more than 1 reward was collected, a redeemed
     * card when more than 0. Any other status never shows it.
     */
    private static boolean showCollectedRewardsCount(Game game, GameCard gameCard) {
        int status = gameCard.getStatus();

        int rewardsCollected = game.getRewardsCollected();
        if (status == GameCard.REDEEMABLE) {
            return rewardsCollected > 1;
        } else if (status == GameCard.REDEEMED) {
            return rewardsCollected > 0;
        } else {
            return false;
        }
    }

    /**
     * Selects how updateGameInfo and updateGameCardPoints fill the info text.
     */
    public enum Placement {
        LIST_ITEM,
        DETAILS
    }

}
