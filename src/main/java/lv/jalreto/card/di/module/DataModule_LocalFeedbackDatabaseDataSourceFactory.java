/*
 * Builds the FeedbackDatabaseDataSource binding from a FeedbackDao via
 * DataModule.localFeedbackDatabaseDataSource. Each get resolves daoProvider, passes the DAO to the
 * static proxy, and returns the module's result after a null check that throws
 * NullPointerException with the fixed message. The module and provider are held unchanged from
 * construction onward, and the factory keeps no result between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.FeedbackDao;
import lv.jalreto.card.data.database.repository.feedback.database.FeedbackDatabaseDataSource;

public final class DataModule_LocalFeedbackDatabaseDataSourceFactory implements Factory<FeedbackDatabaseDataSource> {
  private final DataModule module;

  /**
   * Supplies the DAO on demand, once per get call.
   */
  private final Provider<FeedbackDao> daoProvider;

  public DataModule_LocalFeedbackDatabaseDataSourceFactory(DataModule module,
      Provider<FeedbackDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public FeedbackDatabaseDataSource get() {
    return provideInstance(module, daoProvider);
  }

  public static FeedbackDatabaseDataSource provideInstance(DataModule module,
      Provider<FeedbackDao> daoProvider) {
    return proxyLocalFeedbackDatabaseDataSource(module, daoProvider.get());
  }

  public static DataModule_LocalFeedbackDatabaseDataSourceFactory create(DataModule module,
      Provider<FeedbackDao> daoProvider) {
    return new DataModule_LocalFeedbackDatabaseDataSourceFactory(module, daoProvider);
  }

  public static FeedbackDatabaseDataSource proxyLocalFeedbackDatabaseDataSource(DataModule instance,
      FeedbackDao dao) {
    return Preconditions.checkNotNull(instance.localFeedbackDatabaseDataSource(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
