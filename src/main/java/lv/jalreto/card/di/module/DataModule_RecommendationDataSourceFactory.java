/*
 * Produces a RecommendationSource from a RecommendationSourceImpl. The factory holds the module
 * and a provider of the implementation, and get fetches one implementation and passes it to
 * DataModule.recommendationDataSource, whose answer is checked for null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSource;
import lv.jalreto.card.data.database.repository.shoppinglist.recommendation.RecommendationSourceImpl;

/**
 * Factory for DataModule.recommendationDataSource: passes the RecommendationSourceImpl to the
 * module and returns what it gives as RecommendationSource.
 */
public final class DataModule_RecommendationDataSourceFactory implements Factory<RecommendationSource> {
  private final DataModule module;

  /**
   * Not read when the factory is built; read once for every get.
   */
  private final Provider<RecommendationSourceImpl> recommendationSourceProvider;

  private DataModule_RecommendationDataSourceFactory(DataModule module,
      Provider<RecommendationSourceImpl> recommendationSourceProvider) {
    this.module = module;
    this.recommendationSourceProvider = recommendationSourceProvider;
  }

  @Override
  public RecommendationSource get() {
    // The provider runs before the module method, so an exception from the provider leaves the
    // module untouched.
    return recommendationDataSource(module, recommendationSourceProvider.get());
  }

  public static DataModule_RecommendationDataSourceFactory create(DataModule module,
      Provider<RecommendationSourceImpl> recommendationSourceProvider) {
    return new DataModule_RecommendationDataSourceFactory(module, recommendationSourceProvider);
  }

  public static RecommendationSource recommendationDataSource(DataModule instance,
      RecommendationSourceImpl recommendationSource) {
    // Gives the same binding without a factory instance; a null from the module raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.recommendationDataSource(recommendationSource));
  }
}
