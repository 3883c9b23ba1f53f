/*
 * Dagger Factory that builds a new BarcodeScannerPresenter on each get, taking an Environment and
 * a SelfScanSource from its providers. newInstance lets callers pass the dependencies themselves,
 * and sharing the package is what lets it reach the protected constructor.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.repository.selfscan.SelfScanSource;

public final class BarcodeScannerPresenter_Factory implements Factory<BarcodeScannerPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<SelfScanSource> selfScanSourceProvider;

  private BarcodeScannerPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<SelfScanSource> selfScanSourceProvider) {
    this.environmentProvider = environmentProvider;
    this.selfScanSourceProvider = selfScanSourceProvider;
  }

  @Override
  public BarcodeScannerPresenter get() {
    // The providers are asked on every call, so any reuse of instances comes from the providers,
    // not from this factory.
    return newInstance(environmentProvider.get(), selfScanSourceProvider.get());
  }

  public static BarcodeScannerPresenter_Factory create(Provider<Environment> environmentProvider,
      Provider<SelfScanSource> selfScanSourceProvider) {
    return new BarcodeScannerPresenter_Factory(environmentProvider, selfScanSourceProvider);
  }

  public static BarcodeScannerPresenter newInstance(Environment environment,
      SelfScanSource selfScanSource) {
    return new BarcodeScannerPresenter(environment, selfScanSource);
  }
}
