/*
 * Dagger map key that lets multibound map entries be keyed by a Widget.Type.
 */
package lv.jalreto.card.di.qualifier;

import dagger.MapKey;

import lv.jalreto.card.data.model.widget.Widget;

@MapKey
public @interface WidgetTypeKey {
    Widget.Type value();
}
