/*
 * Supplies an OrderSource: each get pulls an OrderSourceImpl from the held provider and runs it
 * through DataModule.orderDataSource, whose result must not be null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.data.database.repository.order.OrderSource;
import lv.jalreto.card.data.database.repository.order.OrderSourceImpl;

/**
 * Factory for DataModule.orderDataSource: passes the OrderSourceImpl to the module and returns
 * what it gives as OrderSource.
 */
public final class DataModule_OrderDataSourceFactory implements Factory<OrderSource> {
  /**
   * Set once by create and reused for every get, so all results come from this one module object.
   */
  private final DataModule module;

  /**
   * Consulted lazily, once per get.
   */
  private final Provider<OrderSourceImpl> orderSourceProvider;

  private DataModule_OrderDataSourceFactory(DataModule module,
      Provider<OrderSourceImpl> orderSourceProvider) {
    this.module = module;
    this.orderSourceProvider = orderSourceProvider;
  }

  @Override
  public OrderSource get() {
    return orderDataSource(module, orderSourceProvider.get());
  }

  public static DataModule_OrderDataSourceFactory create(DataModule module,
      Provider<OrderSourceImpl> orderSourceProvider) {
    return new DataModule_OrderDataSourceFactory(module, orderSourceProvider);
  }

  public static OrderSource orderDataSource(DataModule instance, OrderSourceImpl orderSource) {
    // Throws instead of returning when the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.orderDataSource(orderSource));
  }
}
