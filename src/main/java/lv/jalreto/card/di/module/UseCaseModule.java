/*
 * Binds the two content-download use case interfaces to their implementations, which Dagger
 * supplies as parameters; the methods return them unchanged, and @Singleton keeps one instance of
 * each binding per component.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import lv.jalreto.card.ui.deals.DealsContentDownloadUseCase;
import lv.jalreto.card.ui.deals.DealsContentDownloadUseCaseImpl;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCase;
import lv.jalreto.card.ui.home.HomeContentDownloadUseCaseImpl;

@dagger.Module
public class UseCaseModule {
  @Provides
  @Singleton
  HomeContentDownloadUseCase homeContentDownloadUseCase(HomeContentDownloadUseCaseImpl useCase) {
    return useCase;
  }

  @Provides
  @Singleton
  DealsContentDownloadUseCase dealsContentDownloadUseCase(DealsContentDownloadUseCaseImpl useCase) {
    return useCase;
  }
}
