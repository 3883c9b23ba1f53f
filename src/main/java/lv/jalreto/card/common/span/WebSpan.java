package lv.jalreto.card.common.span;

import lv.jalreto.card.ui.games.GameTermsSpan;

/**
 * A link that opens inside the app's web screen, as GameTermsSpan does.
 */
public class WebSpan extends GameTermsSpan {

    public WebSpan(final String url) {
        // All link handling is inherited; this class adds nothing of its own.
        super(url);
    }
}
