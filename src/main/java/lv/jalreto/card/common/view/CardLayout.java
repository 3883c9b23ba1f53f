/*
 * A white, horizontal, vertically centred card row that inflates its own child layout and shows a
 * client's first name, formatted card number and a small card image chosen by country code. Every
 * constructor ends in init, which sets padding and minimum height from dimension resources,
 * inflates the partial layout into this view and looks up the three children. update then fills
 * those children and can be called again to refresh them.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.model.Client;

public class CardLayout extends LinearLayout {

    //<editor-fold desc="FIELDS">

    private TextView nameTextView;

    private TextView cardTextView;

    private ImageView cardImageView;

    //</editor-fold>

    //<editor-fold desc="CONSTRUCTORS">

    public CardLayout(final Context context) {
        // The shorter constructors delegate with null attributes and a zero style attribute, so
        // every path reaches init exactly once.
        this(context, null);
    }

    public CardLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CardLayout(final Context context,
                      final AttributeSet attrs,
                      final int defStyleAttr,
                      final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    //</editor-fold>

    //<editor-fold desc="METHODS">

    private void init() {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        // Vertical padding comes from the card-specific dimension and horizontal padding from the
        // shared default one.
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_top_bottom_card);
        int paddingLeftRight = getContext().getResources().getDimensionPixelSize(R.dimen.default_padding);
        setPadding(paddingLeftRight, padding, paddingLeftRight, padding);
        setMinimumHeight(getContext().getResources().getDimensionPixelSize(R.dimen.min_height_card));

        // Inflating with attachToRoot true adds the partial layout's views as children of this
        // layout, so the lookups below must follow it or the fields would be null and update would
        // throw.
        LayoutInflater.from(getContext()).inflate(R.layout.partial_layout_card, this, true);
        nameTextView = findViewById(R.id.partial_layout_card_text_name);
        cardTextView = findViewById(R.id.partial_layout_card_card);
        cardImageView = findViewById(R.id.partial_layout_card_image_card);
    }

    //</editor-fold>

    //<editor-fold desc="PUBLIC METHODS">

    /**
     * Updates values of this view.
     *
     * @param client To which this card belongs to.
     * @param countryCode Which country card to show.
     */
    public void update(Client client, @Nullable String countryCode) {
        // A null client blanks both texts but does not touch the image, which keeps whatever a
        // previous call set unless a country code is given below.
        if (client == null) {
            nameTextView.setText(null);
            cardTextView.setText(null);
        } else {
            nameTextView.setText(client.getFirstName());
            String card = client.getCardOrAccountNumber();

            // An empty or null card number clears the card text.
            if (!TextUtils.isEmpty(card)) {
                cardTextView.setText(TextUtil.getFormattedCardNumber(card));
            } else {
                cardTextView.setText(null);
            }
        }

        // A null country code leaves the current image unchanged; the match is case-sensitive, so
        // "ee" and "lv" get their own drawables while "EE" or "fi" fall through to the lt image.
        if (countryCode != null) {
            switch (countryCode) {
                case "ee":
                    cardImageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.img_rimi_card_tiny_ee));
                    break;
                case "lv":
                    cardImageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.img_rimi_card_tiny_lv));
                    break;
                default:
                    cardImageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.img_rimi_card_tiny_lt));
                    break;
            }
        }
    }

    //</editor-fold>
}
