package lv.jalreto.card.ui.games;

import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import lv.jalreto.card.ui.web.WebActivity;

/**
 * A link in the game terms that opens inside the app rather than in a browser.
 */
public class GameTermsSpan extends URLSpan {

    public GameTermsSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Opens WebActivity with the span's URL in place of URLSpan's default view intent.
        widget.getContext().startActivity(WebActivity.newIntent(widget.getContext(), getURL()));
    }
}
