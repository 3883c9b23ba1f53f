/*
 * Qualifier annotation, retained at runtime, that tells one Context binding apart from others of
 * the same type.
 */
package lv.jalreto.card.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext {
}
