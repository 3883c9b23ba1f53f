/*
 * Read-only build details: version name, version code and whether this is a debug build.
 */
package lv.jalreto.card.app.info;

public interface AppInfo {

    String versionName();

    boolean isDebugBuild();

    int versionCode();
}
