/*
 * Binds the home-list sign-in block: on construction it wires the login and new-account buttons to
 * open SSOActivity, picks a country-specific card picture from Preferences, and applies the shared
 * attention-block position and corner styling from Util. All setup happens once in the
 * constructor, so the holder has no per-item update step and the card image reflects the country
 * stored when the holder was created.
 */
package lv.jalreto.card.ui.home.adapter.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemHomeLoginBinding;
import lv.jalreto.card.ui.sso.SSOActivity;

public class LoginViewHolder extends BaseViewHolder {

    public LoginViewHolder(@NonNull final View itemView, @NonNull final Preferences preferences) {
        super(itemView);

        ItemHomeLoginBinding loginBinding = ItemHomeLoginBinding.bind(itemView);
        setupClickListeners(loginBinding);
        updateCardImage(loginBinding, preferences);

        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(loginBinding.getRoot());
    }

    private void setupClickListeners(@NonNull final ItemHomeLoginBinding loginBinding) {
        // Both buttons go through OnSingleClickListener and lead to the same authorization intent,
        // differing only in the registration flag: false for login, true for a new account.
        loginBinding.itemHomeLoginLoginButton.setOnClickListener(new OnSingleClickListener(
            view -> openAuthorization(view.getContext(), false)));

        loginBinding.itemHomeLoginNewAccountButton.setOnClickListener(new OnSingleClickListener(
            view -> openAuthorization(view.getContext(), true)));
    }

    private void updateCardImage(@NonNull final ItemHomeLoginBinding loginBinding,
                                 @NonNull final Preferences preferences) {
        Country country = preferences.getCountry();
        // With no stored country the image view keeps the drawable the layout already gives it.
        if (country == null) {
            return;
        }

        ImageView itemHomeLoginCardImageView = loginBinding.itemHomeLoginCardImageView;
        Context context = itemHomeLoginCardImageView.getContext();
        // Only EE, LV and LT swap the picture; any other Country constant falls through the switch
        // and likewise leaves the layout image untouched.
        switch (country) {
            case EE:
                itemHomeLoginCardImageView.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.img_rimi_card_ee));
                break;
            case LV:
                itemHomeLoginCardImageView.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.img_rimi_card_lv));
                break;
            case LT:
                itemHomeLoginCardImageView.setImageDrawable(
                    AppCompatResources.getDrawable(context, R.drawable.img_rimi_card_lt));
                break;
        }
    }

    private void openAuthorization(@NonNull final Context ctx, final boolean registration) {
        Intent intent = SSOActivity.newAuthorizationIntent(ctx, registration);
        ctx.startActivity(intent);
    }
}
