/*
 * Holds one fixed system bar setup: light-appearance flags for the status and navigation bars plus
 * a color int for each. All four fields are final and set only by the constructor, and the colors
 * are stored without any check, so any int is kept exactly as passed.
 */
package lv.jalreto.card.ui.root;

public final class SystemBarAppearance {

    private final boolean lightStatusBars;
    private final boolean lightNavigationBars;
    private final int statusBarColor;
    private final int navigationBarColor;

    public SystemBarAppearance(final boolean lightStatusBars,
                               final boolean lightNavigationBars,
                               final int statusBarColor,
                               final int navigationBarColor) {
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }

    public boolean isLightStatusBars() {
        return lightStatusBars;
    }

    public boolean isLightNavigationBars() {
        return lightNavigationBars;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getNavigationBarColor() {
        return navigationBarColor;
    }
}
