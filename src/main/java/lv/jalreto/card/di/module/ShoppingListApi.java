/*
 * Qualifier that separates bindings annotated @ShoppingListApi from unqualified bindings of the
 * same type. RUNTIME retention keeps it readable by reflection.
 */
package lv.jalreto.card.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ShoppingListApi {
}
