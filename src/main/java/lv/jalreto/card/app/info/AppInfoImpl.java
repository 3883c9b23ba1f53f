/*
 * Returns fixed build values rather than reading them at runtime; isDebugBuild is always false.
 */
package lv.jalreto.card.app.info;

public class AppInfoImpl implements AppInfo {

    @Override public String versionName() {
        return "8.20.1";
    }

    @Override public boolean isDebugBuild() {
        return false;
    }

    @Override public int versionCode() {
        return 791;
    }
}
