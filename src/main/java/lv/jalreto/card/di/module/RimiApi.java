/*
 * Runtime-retained qualifier annotation that tells apart same-typed dependency bindings.
 */
package lv.jalreto.card.di.module;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RimiApi {}
