/*
 * A Dagger Factory for CategoryTypeConverter. get() and newInstance() each build a new converter
 * with the no-argument constructor, while create() returns one shared factory held in
 * InstanceHolder.
 */
package lv.jalreto.card.data.database;

import dagger.internal.Factory;

public final class CategoryTypeConverter_Factory implements Factory<CategoryTypeConverter> {
  @Override
  public CategoryTypeConverter get() {
    return newInstance();
  }

  public static CategoryTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryTypeConverter newInstance() {
    return new CategoryTypeConverter();
  }

  private static final class InstanceHolder {
    static final CategoryTypeConverter_Factory INSTANCE = new CategoryTypeConverter_Factory();
  }
}
