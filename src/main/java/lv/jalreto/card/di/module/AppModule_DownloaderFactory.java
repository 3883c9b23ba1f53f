/*
 * Supplies the Downloader binding by routing a DownloaderImpl through the module's downloader
 * method. get resolves the implementation from the stored provider, then calls the static helper
 * with the module. The helper checks the module's result for null before returning it.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.common.downloader.Downloader;
import lv.jalreto.card.common.downloader.DownloaderImpl;

public final class AppModule_DownloaderFactory implements Factory<Downloader> {
  private final AppModule module;

  private final Provider<DownloaderImpl> downloaderProvider;

  private AppModule_DownloaderFactory(AppModule module,
      Provider<DownloaderImpl> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public Downloader get() {
    // The provider runs before the module method, because Java evaluates the argument first.
    return downloader(module, downloaderProvider.get());
  }

  public static AppModule_DownloaderFactory create(AppModule module,
      Provider<DownloaderImpl> downloaderProvider) {
    return new AppModule_DownloaderFactory(module, downloaderProvider);
  }

  public static Downloader downloader(AppModule instance, DownloaderImpl downloader) {
    // The module returns its argument unchanged, so this yields the same object the provider gave.
    return Preconditions.checkNotNullFromProvides(instance.downloader(downloader));
  }
}
