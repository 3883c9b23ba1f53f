/*
 * A Dagger Factory for TypeTypeConverter. get() and newInstance() each return a new converter, and
 * create() returns the single factory held in InstanceHolder.
 */
package lv.jalreto.card.data.database;

import dagger.internal.Factory;

public final class TypeTypeConverter_Factory implements Factory<TypeTypeConverter> {
  @Override
  public TypeTypeConverter get() {
    return newInstance();
  }

  public static TypeTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeTypeConverter newInstance() {
    return new TypeTypeConverter();
  }

  private static final class InstanceHolder {
    static final TypeTypeConverter_Factory INSTANCE = new TypeTypeConverter_Factory();
  }
}
