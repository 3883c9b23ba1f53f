/*
 * Dagger module supplying Rx helpers: each request builds a new CompositeDisposable or
 * SchedulersImpl, since neither provider carries a scope annotation.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.rx.SchedulersImpl;

@dagger.Module
public class RxModule {

  @Provides
  CompositeDisposable compositeDisposable() {
    return new CompositeDisposable();
  }

  @Provides
  protected Schedulers schedulerProvider() {
    return new SchedulersImpl();
  }

}
