/*
 * Contract for finding a locally stored start animation file for a country and refreshing that
 * data from the network.
 */
package lv.jalreto.card.data.database.repository.startanimation;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;

import lv.jalreto.card.common.preferences.Country;

public interface StartAnimationSource {

    Single<File> getAnimationFile(Country country);

    Completable update(Country country);

}
