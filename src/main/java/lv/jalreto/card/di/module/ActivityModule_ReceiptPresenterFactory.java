/*
 * Supplies ReceiptContract.Presenter: get() pulls a ReceiptPresenter from presenterProvider and
 * hands it to the stored ActivityModule, whose result is checked for null.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.receipt.ReceiptContract;
import lv.jalreto.card.ui.receipt.ReceiptPresenter;

/**
 * Factory for ActivityModule.receiptPresenter: passes the ReceiptPresenter to the module and
 * returns what it gives as ReceiptContract.Presenter.
 */
public final class ActivityModule_ReceiptPresenterFactory implements Factory<ReceiptContract.Presenter> {
  private final ActivityModule module;

  /**
   * Consulted on every get() with nothing cached here; sharing of one ReceiptPresenter depends on
   * the provider's scope.
   */
  private final Provider<ReceiptPresenter> presenterProvider;

  private ActivityModule_ReceiptPresenterFactory(ActivityModule module,
      Provider<ReceiptPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReceiptContract.Presenter get() {
    return receiptPresenter(module, presenterProvider.get());
  }

  /**
   * Creating the factory only records its arguments; no presenter is requested yet.
   */
  public static ActivityModule_ReceiptPresenterFactory create(ActivityModule module,
      Provider<ReceiptPresenter> presenterProvider) {
    return new ActivityModule_ReceiptPresenterFactory(module, presenterProvider);
  }

  public static ReceiptContract.Presenter receiptPresenter(ActivityModule instance,
      ReceiptPresenter presenter) {
    // checkNotNullFromProvides throws when receiptPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.receiptPresenter(presenter));
  }
}
