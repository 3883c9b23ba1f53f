package lv.jalreto.card.common.scrollingpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's scrolling dots indicator under the name the app's layouts use; it reads the same
 * spi_* attributes.
 */
public class ScrollingPagerIndicator extends ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator {

    public ScrollingPagerIndicator(final Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation uses; attrs carries the spi_* values on to the library.
     */
    public ScrollingPagerIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors only pass through, so a default style acts as it does on the library
     * view.
     */
    public ScrollingPagerIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
