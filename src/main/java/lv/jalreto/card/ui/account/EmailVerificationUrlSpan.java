/*
 * Link span whose tap calls the email verification listener instead of opening its URL.
 */
package lv.jalreto.card.ui.account;

import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class EmailVerificationUrlSpan extends URLSpan {

    private final AccountContract.OnEmailVerificationClickListener emailVerificationClickListener;

    public EmailVerificationUrlSpan(@NonNull String url,
                                    @NonNull AccountContract.OnEmailVerificationClickListener emailVerificationClickListener) {
        super(url);
        this.emailVerificationClickListener = emailVerificationClickListener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        emailVerificationClickListener.onEmailVerificationClick();
    }
}
