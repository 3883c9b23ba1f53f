/*
 * Hands out the module's storesCacheDirectory as a File. No other dependency is involved, so get()
 * only calls the module method and checks the result for null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

/**
 * Factory for ActivityModule.storesCacheDirectory: returns what the module holds as File.
 */
public final class ActivityModule_StoresCacheDirectoryFactory implements Factory<File> {
  private final ActivityModule module;

  private ActivityModule_StoresCacheDirectoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    // No File is kept here; each call asks the module again.
    return storesCacheDirectory(module);
  }

  public static ActivityModule_StoresCacheDirectoryFactory create(ActivityModule module) {
    return new ActivityModule_StoresCacheDirectoryFactory(module);
  }

  public static File storesCacheDirectory(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.storesCacheDirectory());
  }
}
