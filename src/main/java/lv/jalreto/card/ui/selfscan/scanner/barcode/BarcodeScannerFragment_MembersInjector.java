/*
 * Dagger MembersInjector for BarcodeScannerFragment. injectMembers takes one object from each
 * provider per call and writes it into the fragment's @Inject fields: first the base fragment's
 * localization through BaseFragment_MembersInjector, then the presenter, the tracer and the
 * fragment's own localization. The static inject methods assign fields directly, so those fields
 * must stay visible to this package.
 */
package lv.jalreto.card.ui.selfscan.scanner.barcode;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.base.BaseFragment_MembersInjector;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.performance.PerformanceTracer;

public final class BarcodeScannerFragment_MembersInjector implements MembersInjector<BarcodeScannerFragment> {
  private final Provider<Localization> localizationProvider;

  private final Provider<BarcodeContract.Presenter> presenterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<Localization> localizationProvider2;

  /**
   * Private; instances come only from create.
   */
  private BarcodeScannerFragment_MembersInjector(Provider<Localization> localizationProvider,
      Provider<BarcodeContract.Presenter> presenterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<Localization> localizationProvider2) {
    this.localizationProvider = localizationProvider;
    this.presenterProvider = presenterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.localizationProvider2 = localizationProvider2;
  }

  public static MembersInjector<BarcodeScannerFragment> create(
      Provider<Localization> localizationProvider,
      Provider<BarcodeContract.Presenter> presenterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<Localization> localizationProvider2) {
    return new BarcodeScannerFragment_MembersInjector(localizationProvider, presenterProvider, performanceTracerProvider, localizationProvider2);
  }

  @Override
  public void injectMembers(BarcodeScannerFragment instance) {
    // The base-class field is set first, then the subclass fields; each provider's get runs once
    // per injectMembers call.
    BaseFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPerformanceTracer(instance, performanceTracerProvider.get());
    injectLocalization(instance, localizationProvider2.get());
  }

  public static void injectPresenter(BarcodeScannerFragment instance,
      BarcodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPerformanceTracer(BarcodeScannerFragment instance,
      PerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }

  /**
   * Writes the localization field declared in BarcodeScannerFragment, which the toggle's content
   * description reads.
   */
  public static void injectLocalization(BarcodeScannerFragment instance,
      Localization localization) {
    instance.localization = localization;
  }
}
