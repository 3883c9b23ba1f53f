/*
 * Runtime-retained javax.inject qualifier that keeps this binding apart from other bindings of its
 * type.
 */
package lv.jalreto.card.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface LegacyEncryptor {
}
