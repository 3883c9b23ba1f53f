/*
 * Exposes a MarkdownSourceImpl as a MarkdownSource. The factory keeps the module and a provider of
 * the implementation, and each get sends a freshly fetched implementation through
 * DataModule.markdownDataSource.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.markdown.MarkdownSource;
import lv.jalreto.card.data.database.repository.markdown.MarkdownSourceImpl;

/**
 * Factory for DataModule.markdownDataSource: passes the MarkdownSourceImpl to the module and
 * returns what it gives as MarkdownSource.
 */
public final class DataModule_MarkdownDataSourceFactory implements Factory<MarkdownSource> {
  private final DataModule module;

  /**
   * It is not read at construction; its get is called once for each call of this factory's get.
   */
  private final Provider<MarkdownSourceImpl> markdownSourceProvider;

  private DataModule_MarkdownDataSourceFactory(DataModule module,
      Provider<MarkdownSourceImpl> markdownSourceProvider) {
    this.module = module;
    this.markdownSourceProvider = markdownSourceProvider;
  }

  @Override
  public MarkdownSource get() {
    return markdownDataSource(module, markdownSourceProvider.get());
  }

  public static DataModule_MarkdownDataSourceFactory create(DataModule module,
      Provider<MarkdownSourceImpl> markdownSourceProvider) {
    return new DataModule_MarkdownDataSourceFactory(module, markdownSourceProvider);
  }

  public static MarkdownSource markdownDataSource(DataModule instance,
      MarkdownSourceImpl markdownSource) {
    // A null from markdownDataSource becomes a NullPointerException here, so the interface value
    // returned is never null.
    return Preconditions.checkNotNullFromProvides(instance.markdownDataSource(markdownSource));
  }
}
