package lv.jalreto.card.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for stores.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Stores {
}
