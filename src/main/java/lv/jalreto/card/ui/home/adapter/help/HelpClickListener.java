/*
 * Handles taps on the three help buttons. It reads the Type stored in the clicked view's tag and
 * then dials a support number, opens an email composer or opens a feedback page. It then logs one
 * analytics event, chosen by that Type and the Placement given at construction. All text comes
 * from Localization at click time: number, address, subject and URL. Each action starts an
 * activity with the clicked view's Context. Dial and email catch a missing handler and log it
 * instead of failing.
 */
package lv.jalreto.card.ui.home.adapter.help;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.report.ReportActivity;
import lv.jalreto.card.ui.web.WebActivity;

import okhttp3.HttpUrl;

import timber.log.Timber;

public class HelpClickListener implements View.OnClickListener {

    private final Localization localization;
    /**
     * Only selects which family of analytics events is logged; the action taken on click does not
     * depend on it.
     */
    private final Placement placement;
    private final Analytics analytics;

    public HelpClickListener(
        Localization localization,
        Placement placement,
        Analytics analytics
    ) {
        this.localization = localization;
        this.placement = placement;
        this.analytics = analytics;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();

        // The view must carry a non-null Type tag: the cast fails on any other object, and
        // switching on a null enum throws NullPointerException.
        Type tag = (Type) v.getTag();
        switch (tag) {
            case PHONE:
                dial(context, localization.getString(context, R.string.help_phone_number).toString());
                break;
            case EMAIL:
                email(
                    context,
                    localization.getString(context, R.string.support_email_address).toString(),
                    localization.getString(context, R.string.support_email_subject).toString(),
                    null
                );
                break;
            case FEEDBACK:
                HttpUrl url = null;
                // A null string, or one that HttpUrl.parse rejects such as a non-http(s) value,
                // leaves url null.
                CharSequence feedbackUrl = localization.getString(context, R.string.help_feedback_url);
                if (feedbackUrl != null) {
                    url = HttpUrl.parse(feedbackUrl.toString());
                }
                // Fall back to the in-app report screen when no valid feedback URL is configured
                if (url == null) {
                    context.startActivity(ReportActivity.newIntent(context));
                } else {
                    context.startActivity(WebActivity.newIntent(context, url.toString()));
                }
                break;
        }

        // Logged after the action, so failures caught inside dial or email still produce the
        // event.
        logAnalytics(tag);
    }

    private void logAnalytics(Type tag) {
        // Nine events in all, one per Placement and Type pair; for example PROFILE with EMAIL logs
        // PROFILE_SUPPORT_EMAIL.
        switch (placement) {
            case HOME:
                switch (tag) {
                    case PHONE:
                        analytics.logEvent(Analytics.Event.HOME_SUPPORT_PHONE);
                        break;
                    case EMAIL:
                        analytics.logEvent(Analytics.Event.HOME_SUPPORT_EMAIL);
                        break;
                    case FEEDBACK:
                        analytics.logEvent(Analytics.Event.HOME_SUPPORT_FEEDBACK);
                        break;
                }
                break;
            case PROFILE:
                switch (tag) {
                    case PHONE:
                        analytics.logEvent(Analytics.Event.PROFILE_SUPPORT_PHONE);
                        break;
                    case EMAIL:
                        analytics.logEvent(Analytics.Event.PROFILE_SUPPORT_EMAIL);
                        break;
                    case FEEDBACK:
                        analytics.logEvent(Analytics.Event.PROFILE_SUPPORT_FEEDBACK);
                        break;
                }
                break;
            case MORE:
                switch (tag) {
                    case PHONE:
                        analytics.logEvent(Analytics.Event.MORE_SUPPORT_PHONE);
                        break;
                    case EMAIL:
                        analytics.logEvent(Analytics.Event.MORE_SUPPORT_EMAIL);
                        break;
                    case FEEDBACK:
                        analytics.logEvent(Analytics.Event.MORE_SUPPORT_FEEDBACK);
                        break;
                }
                break;
        }
    }

    private void dial(
        Context ctx,
        String phoneNumber
    ) {
        try {
            // Spaces are removed before building the URI, so a localized "12 34 56" becomes
            // tel:123456. ACTION_DIAL only opens the dialer with the number filled in; if no app
            // handles it, the error is only logged.
            ctx.startActivity(createDialIntent(phoneNumber.replace(" ", "")));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
        }
    }

    private Intent createDialIntent(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(String.format("tel:%s", phoneNumber)));
        return intent;
    }

    private void email(
        final Context ctx,
        final String email,
        final String subject,
        final String body
    ) {
        try {
            // Tries the mailto-with-query form first, and only if no activity handles it retries
            // with subject and body as extras; a second failure is only logged.
            ctx.startActivity(createEmailIntent(email, subject, body));
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            try {
                ctx.startActivity(createEmailFallbackIntent(email, subject, body));
            } catch (ActivityNotFoundException e1) {
                Timber.e(e1);
            }
        }
    }

    private Intent createEmailIntent(
        final String email,
        final String subject,
        final String body
    ) {
        Uri.Builder builder = new Uri.Builder();

        // Null or blank subject and body are left out of the query rather than sent as empty
        // parameters.
        if (subject != null && !subject.trim().isEmpty()) {
            builder.appendQueryParameter("subject", Uri.encode(subject));
        }

        if (body != null && !body.trim().isEmpty()) {
            builder.appendQueryParameter("body", Uri.encode(body));
        }

        // The address goes in the mailto path and the collected parameters follow the '?'.
        Uri uri = Uri.parse(String.format("mailto:%s?%s", email, builder.build().getQuery()));

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);

        return intent;
    }

    private Intent createEmailFallbackIntent(
        final String email,
        final String subject,
        final String body
    ) {
        // A plain mailto with only the address; subject and body travel as extras, filtered for
        // blanks the same way as the primary form.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(String.format("mailto:%s", email)));

        if (subject != null && !subject.trim().isEmpty()) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        if (body != null && !body.trim().isEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }

        return intent;
    }

    public enum Placement {
        HOME,
        MORE,
        PROFILE
    }

    /**
     * Stored as each button's tag; onClick dispatches on it.
     */
    public enum Type {
        PHONE,
        EMAIL,
        FEEDBACK
    }
}
