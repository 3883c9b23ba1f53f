/*
 * Immutable bundle of the resource ids and animation flag that LabelTextView reads in
 * updateAppearance to set a label's text, text colour, background colour and whether it shakes.
 */
package lv.jalreto.card.common.view.label;

public class LabelAppearance {

    /**
     * String resource id, passed to setText directly or looked up through a Localization.
     */
    private final int titleResStringId;
    private final int titleResColorId;
    /**
     * Colour resource id used for the rounded background fill, not for the text.
     */
    private final int backgroundResColorId;
    /**
     * When true, a visible label repeats its shake animation.
     */
    private final boolean animated;

    public LabelAppearance(final int titleResStringId,
                           final int titleResColorId,
                           final int backgroundResColorId,
                           final boolean animated) {
        this.titleResStringId = titleResStringId;
        this.titleResColorId = titleResColorId;
        this.backgroundResColorId = backgroundResColorId;
        this.animated = animated;
    }

    public int getTitleResStringId() {
        return titleResStringId;
    }

    public int getTitleResColorId() {
        return titleResColorId;
    }

    public int getBackgroundResColorId() {
        return backgroundResColorId;
    }

    public boolean isAnimated() {
        return animated;
    }
}
