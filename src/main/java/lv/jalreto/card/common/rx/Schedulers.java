package lv.jalreto.card.common.rx;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The schedulers the app subscribes and observes on, behind an interface so tests can run them in
 * place.
 */
public interface Schedulers {

    Scheduler io();

    /**
     * SchedulersImpl returns the Android main thread here, so view updates are observed on it.
     */
    Scheduler ui();

    Scheduler single();
}
