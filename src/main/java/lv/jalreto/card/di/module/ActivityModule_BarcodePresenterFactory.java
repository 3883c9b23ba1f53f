/*
 * Builds a BarcodeContract.Presenter by feeding a BarcodeScannerPresenter, taken from a provider,
 * into the module's barcodePresenter method. The factory keeps the module and provider fixed for
 * its whole life. Each get() repeats the same two steps: fetch the concrete presenter, then let
 * the module return it as the contract.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeContract;
import lv.jalreto.card.ui.selfscan.scanner.barcode.BarcodeScannerPresenter;

/**
 * Factory for ActivityModule.barcodePresenter: passes the BarcodeScannerPresenter to the module
 * and returns what it gives as BarcodeContract.Presenter.
 */
public final class ActivityModule_BarcodePresenterFactory implements Factory<BarcodeContract.Presenter> {
  private final ActivityModule module;

  /**
   * Asked afresh on every get(); whether the same scanner presenter returns each time depends on
   * this provider's binding.
   */
  private final Provider<BarcodeScannerPresenter> presenterProvider;

  private ActivityModule_BarcodePresenterFactory(ActivityModule module,
      Provider<BarcodeScannerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BarcodeContract.Presenter get() {
    return barcodePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_BarcodePresenterFactory create(ActivityModule module,
      Provider<BarcodeScannerPresenter> presenterProvider) {
    return new ActivityModule_BarcodePresenterFactory(module, presenterProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException from
   * checkNotNullFromProvides rather than a null presenter.
   */
  public static BarcodeContract.Presenter barcodePresenter(ActivityModule instance,
      BarcodeScannerPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.barcodePresenter(presenter));
  }
}
