/*
 * Sets up the help row's three buttons once, in the constructor, because the row has no per-item
 * data to bind. All three share one click listener created for the profile placement, and each
 * button's tag names its contact type: phone, email or feedback.
 */
package lv.jalreto.card.ui.profile.adapter.help;

import android.view.View;
import android.widget.Button;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemProfileHelpBinding;
import lv.jalreto.card.ui.home.adapter.help.HelpClickListener;

public class HelpViewHolder extends BaseViewHolder {

    public HelpViewHolder( View itemView, Localization localization, Analytics analytics ) {
        super( itemView );

        ItemProfileHelpBinding helpBinding = ItemProfileHelpBinding.bind( itemView );

        HelpClickListener onClickListener = new HelpClickListener( localization, HelpClickListener.Placement.PROFILE, analytics );

        helpBinding.itemProfileHelpPhoneButton.setTag( HelpClickListener.Type.PHONE );
        // Each button gets its own OnSingleClickListener wrapper, while the HelpClickListener
        // underneath is the same instance for all three.
        helpBinding.itemProfileHelpPhoneButton.setOnClickListener( new OnSingleClickListener( onClickListener ) );

        helpBinding.itemProfileHelpEmailButton.setTag( HelpClickListener.Type.EMAIL );
        helpBinding.itemProfileHelpEmailButton.setOnClickListener( new OnSingleClickListener( onClickListener ) );

        helpBinding.itemProfileHelpFeedbackButton.setTag( HelpClickListener.Type.FEEDBACK );
        helpBinding.itemProfileHelpFeedbackButton.setOnClickListener( new OnSingleClickListener( onClickListener ) );
    }

}
