/*
 * Shows the app's version in the profile list as a localized label, the version name and the
 * version code in parentheses, rebuilt each time updateAppearance is called.
 */
package lv.jalreto.card.ui.profile.adapter.appversion;

import android.view.View;

import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemProfileVersionBinding;

public class AppVersionProfileViewHolder extends BaseViewHolder {

    private final ItemProfileVersionBinding versionBinding;
    private final Localization localization;
    private final AppInfo appInfo;

    public AppVersionProfileViewHolder( View itemView, Localization localization, AppInfo info ) {
        super( itemView );
        versionBinding = ItemProfileVersionBinding.bind( itemView );

        this.localization = localization;
        this.appInfo = info;
    }

    public void updateAppearance() {
        // Uses the default locale, so %d writes the code in that locale's digits; for example,
        // label "Version", name "2.1" and code 45 give "Version 2.1 (45)".
        String text = String.format( Locale.getDefault(),
                "%s %s (%d)",
                localization.getString( itemView.getContext(), R.string.profile_app_version ),
                appInfo.versionName(),
                appInfo.versionCode() );
        versionBinding.itemProfileVersionTextView.setText( text );
    }
}
