/*
 * Runtime-retained javax.inject qualifier that marks which of several same-typed bindings to
 * inject.
 */
package lv.jalreto.card.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LocalDatabase {
}
