/*
 * Binds the home help row and wires its phone, email and feedback buttons to a single
 * HelpClickListener fixed to the HOME placement. Each button is wrapped in its own
 * OnSingleClickListener.
 */
package lv.jalreto.card.ui.home.adapter.help;

import android.view.View;
import android.widget.Button;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ItemHomeHelpBinding;

public class HelpViewHolder extends BaseViewHolder {

    public HelpViewHolder(
        View itemView,
        Localization localization,
        Analytics analytics
    ) {
        super(itemView);

        ItemHomeHelpBinding binding = ItemHomeHelpBinding.bind(itemView);

        HelpClickListener listener = new HelpClickListener(localization, HelpClickListener.Placement.HOME, analytics);
        Button itemHomeHelpPhoneButton = binding.itemHomeHelpPhoneButton;
        // The tag is what the shared listener switches on, so each button needs its own Type set
        // here. A button without a tag would make onClick fail.
        itemHomeHelpPhoneButton.setTag(HelpClickListener.Type.PHONE);
        itemHomeHelpPhoneButton.setOnClickListener(new OnSingleClickListener(listener));
        Button itemHomeHelpEmailButton = binding.itemHomeHelpEmailButton;
        itemHomeHelpEmailButton.setTag(HelpClickListener.Type.EMAIL);
        itemHomeHelpEmailButton.setOnClickListener(new OnSingleClickListener(listener));

        Button itemHomeHelpFeedbackButton = binding.itemHomeHelpFeedbackButton;
        itemHomeHelpFeedbackButton.setTag(HelpClickListener.Type.FEEDBACK);
        itemHomeHelpFeedbackButton.setOnClickListener(new OnSingleClickListener(listener));
    }
}
