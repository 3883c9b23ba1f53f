/*
 * Creates FeedbackDatabaseRepository instances from a FeedbackDao provider; each get reads the
 * provider once and returns a new repository, while create wraps a provider and
 * newFeedbackDatabaseRepository takes a DAO directly.
 */
package lv.jalreto.card.data.database.repository.feedback.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.FeedbackDao;

public final class FeedbackDatabaseRepository_Factory implements Factory<FeedbackDatabaseRepository> {
  private final Provider<FeedbackDao> daoProvider;

  public FeedbackDatabaseRepository_Factory(Provider<FeedbackDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FeedbackDatabaseRepository get() {
    return provideInstance(daoProvider);
  }

  public static FeedbackDatabaseRepository provideInstance(Provider<FeedbackDao> daoProvider) {
    // A new repository per call, so whether the DAO is shared depends on the provider.
    return new FeedbackDatabaseRepository(daoProvider.get());
  }

  public static FeedbackDatabaseRepository_Factory create(Provider<FeedbackDao> daoProvider) {
    return new FeedbackDatabaseRepository_Factory(daoProvider);
  }

  public static FeedbackDatabaseRepository newFeedbackDatabaseRepository(FeedbackDao dao) {
    return new FeedbackDatabaseRepository(dao);
  }
}
