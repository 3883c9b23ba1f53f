/*
 * Contract for reading the current reward and refreshing it, both as deferred RxJava results.
 */
package lv.jalreto.card.data.database.repository.rewards.reward;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import lv.jalreto.card.data.model.reward.Reward;

public interface RewardSource {

    Single<Reward> getFirst();

    Completable update();
}
