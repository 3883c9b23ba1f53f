/*
 * Supplies the TagSource binding for the object graph. get() takes a TagSourceImpl from the
 * injected provider and passes it to DataModule.tagDataSource, and whatever that module method
 * returns becomes the TagSource that consumers receive.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.jalreto.card.data.database.repository.mass.tag.TagSource;
import lv.jalreto.card.data.database.repository.mass.tag.TagSourceImpl;

public final class DataModule_TagDataSourceFactory implements Factory<TagSource> {
  private final DataModule module;

  private final Provider<TagSourceImpl> tagSourceProvider;

  public DataModule_TagDataSourceFactory(
      DataModule module, Provider<TagSourceImpl> tagSourceProvider) {
    this.module = module;
    this.tagSourceProvider = tagSourceProvider;
  }

  @Override
  public TagSource get() {
    return tagDataSource(module, tagSourceProvider.get());
  }

  public static DataModule_TagDataSourceFactory create(
      DataModule module, Provider<TagSourceImpl> tagSourceProvider) {
    return new DataModule_TagDataSourceFactory(module, tagSourceProvider);
  }

  public static TagSource tagDataSource(DataModule instance, TagSourceImpl tagSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null TagSource fails here instead of reaching an injected consumer.
    return Preconditions.checkNotNullFromProvides(instance.tagDataSource(tagSource));
  }
}
