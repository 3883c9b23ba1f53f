/*
 * Builds a delegate for a view and a type; callers cast the Object result.
 */
package lv.jalreto.card.mapview;

import android.view.View;

public interface MapViewDelegateFactory {

    Object create(View view, MapViewDelegate.Type type);
}
