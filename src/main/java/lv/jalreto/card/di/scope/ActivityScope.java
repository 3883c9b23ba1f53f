/*
 * Scope annotation; Dagger keeps one instance per component that carries this scope.
 */
package lv.jalreto.card.di.scope;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
