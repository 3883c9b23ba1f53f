/*
 * A Dagger Factory for PeriodTypeConverter. get() and newInstance() each build a new converter,
 * and create() returns the one factory held in InstanceHolder.
 */
package lv.jalreto.card.data.database;

import dagger.internal.Factory;

public final class PeriodTypeConverter_Factory implements Factory<PeriodTypeConverter> {
  @Override
  public PeriodTypeConverter get() {
    return newInstance();
  }

  public static PeriodTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeriodTypeConverter newInstance() {
    return new PeriodTypeConverter();
  }

  private static final class InstanceHolder {
    static final PeriodTypeConverter_Factory INSTANCE = new PeriodTypeConverter_Factory();
  }
}
