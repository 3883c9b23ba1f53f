/*
 * Fills the localization field of a MessageDialogFragment. create wraps a Localization provider,
 * and each injectMembers call takes a value from that provider and assigns it through
 * injectLocalization. Because that assignment reaches the field directly from the same package,
 * the field is package-private.
 */
package lv.jalreto.card.ui.dialog.info;

import dagger.MembersInjector;
import dagger.internal.Provider;

import lv.jalreto.card.common.localization.Localization;

public final class MessageDialogFragment_MembersInjector implements MembersInjector<MessageDialogFragment> {
  private final Provider<Localization> localizationProvider;

  private MessageDialogFragment_MembersInjector(Provider<Localization> localizationProvider) {
    this.localizationProvider = localizationProvider;
  }

  @Override
  public void injectMembers(MessageDialogFragment instance) {
    injectLocalization(instance, localizationProvider.get());
  }

  public static MembersInjector<MessageDialogFragment> create(
      Provider<Localization> localizationProvider) {
    return new MessageDialogFragment_MembersInjector(localizationProvider);
  }

  public static void injectLocalization(MessageDialogFragment instance, Localization localization) {
    instance.localization = localization;
  }
}
