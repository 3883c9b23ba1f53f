package lv.jalreto.card.common.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * RxJava's io and single schedulers, and the Android main thread as ui.
 */
public class SchedulersImpl implements Schedulers {

    @Override
    public Scheduler io() {
        // Fully qualified because this package's own interface is also named Schedulers, so an
        // import would clash.
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler single() {
        // RxJava's single scheduler is one shared thread, so work posted there runs in order.
        return io.reactivex.rxjava3.schedulers.Schedulers.single();
    }
}
