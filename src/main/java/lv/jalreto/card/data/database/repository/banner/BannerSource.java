/*
 * Declares banner access: two reads that return the banners valid at a given time for the home
 * screen or the menu, narrowed for a client, and a refresh that signals only completion or error.
 */
package lv.jalreto.card.data.database.repository.banner;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.model.Banner;
import lv.jalreto.card.data.model.Client;

public interface BannerSource {

    Single<List<Banner>> getAllValidForHome(Client client, long now);

    Single<List<Banner>> getAllValidForMenu(Client client, long now);

    Completable update();
}
