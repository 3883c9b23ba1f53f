/*
 * Exposes a FeedbackSourceImpl as the FeedbackSource binding through
 * DataModule.feedbackDataSource. get forwards to provideInstance, which pulls the implementation
 * from feedbackSourceProvider and hands it to the static proxy; the proxy calls the module method
 * and throws a NullPointerException if it returns null. The factory itself stores only the module
 * and provider and keeps no instance between calls.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.feedback.FeedbackSource;
import lv.jalreto.card.data.database.repository.feedback.FeedbackSourceImpl;

public final class DataModule_FeedbackDataSourceFactory implements Factory<FeedbackSource> {
  private final DataModule module;

  private final Provider<FeedbackSourceImpl> feedbackSourceProvider;

  public DataModule_FeedbackDataSourceFactory(DataModule module,
      Provider<FeedbackSourceImpl> feedbackSourceProvider) {
    this.module = module;
    this.feedbackSourceProvider = feedbackSourceProvider;
  }

  @Override
  public FeedbackSource get() {
    return provideInstance(module, feedbackSourceProvider);
  }

  public static FeedbackSource provideInstance(DataModule module,
      Provider<FeedbackSourceImpl> feedbackSourceProvider) {
    // Resolving the implementation on each call means instance sharing is decided by the provider,
    // not here.
    return proxyFeedbackDataSource(module, feedbackSourceProvider.get());
  }

  public static DataModule_FeedbackDataSourceFactory create(DataModule module,
      Provider<FeedbackSourceImpl> feedbackSourceProvider) {
    return new DataModule_FeedbackDataSourceFactory(module, feedbackSourceProvider);
  }

  public static FeedbackSource proxyFeedbackDataSource(DataModule instance,
      FeedbackSourceImpl feedbackSource) {
    return Preconditions.checkNotNull(instance.feedbackDataSource(feedbackSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
