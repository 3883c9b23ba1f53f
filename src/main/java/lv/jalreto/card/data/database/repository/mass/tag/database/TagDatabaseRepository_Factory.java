/*
 * Dagger factory for TagDatabaseRepository. get() takes a TagDao from the provider on each call
 * and passes it to newInstance, so every call returns a new repository. create wraps a provider in
 * a factory.
 */
package lv.jalreto.card.data.database.repository.mass.tag.database;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.jalreto.card.data.database.dao.TagDao;

public final class TagDatabaseRepository_Factory implements Factory<TagDatabaseRepository> {
  private final Provider<TagDao> daoProvider;

  public TagDatabaseRepository_Factory(Provider<TagDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public TagDatabaseRepository get() {
    return newInstance(daoProvider.get());
  }

  public static TagDatabaseRepository_Factory create(Provider<TagDao> daoProvider) {
    return new TagDatabaseRepository_Factory(daoProvider);
  }

  public static TagDatabaseRepository newInstance(TagDao dao) {
    return new TagDatabaseRepository(dao);
  }
}
