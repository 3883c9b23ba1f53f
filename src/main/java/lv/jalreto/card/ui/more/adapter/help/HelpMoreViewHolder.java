/*
 * Builds the holder for the help row: binds the item_more_help views and wires its phone, email
 * and feedback buttons to one HelpClickListener created for the MORE placement.
 */
package lv.jalreto.card.ui.more.adapter.help;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemMoreHelpBinding;
import lv.jalreto.card.ui.home.adapter.help.HelpClickListener;

public class HelpMoreViewHolder extends BaseViewHolder {

    public HelpMoreViewHolder(View itemView, Localization localization, Analytics analytics) {
        super(itemView);

        ItemMoreHelpBinding helpBinding = ItemMoreHelpBinding.bind(itemView);

        // A single listener instance serves all three buttons; each button is tagged with its own
        // HelpClickListener.Type right before its listener is set, so the tag is what differs
        // between them.
        HelpClickListener listener = new HelpClickListener(localization, HelpClickListener.Placement.MORE, analytics);
        helpBinding.itemMoreHelpPhoneButton.setTag(HelpClickListener.Type.PHONE);
        helpBinding.itemMoreHelpPhoneButton.setOnClickListener(new OnSingleClickListener(listener));
        helpBinding.itemMoreHelpEmailButton.setTag(HelpClickListener.Type.EMAIL);
        helpBinding.itemMoreHelpEmailButton.setOnClickListener(new OnSingleClickListener(listener));
        helpBinding.itemMoreHelpFeedbackButton.setTag(HelpClickListener.Type.FEEDBACK);
        helpBinding.itemMoreHelpFeedbackButton.setOnClickListener(new OnSingleClickListener(listener));
    }
}
