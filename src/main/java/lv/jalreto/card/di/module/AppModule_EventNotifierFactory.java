/*
 * Supplies the EventNotifier binding by calling the module's eventNotifier method, which needs no
 * inputs. get delegates to the static helper, which null-checks the module's result.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.jalreto.card.eventnotifier.EventNotifier;

public final class AppModule_EventNotifierFactory implements Factory<EventNotifier> {
  private final AppModule module;

  private AppModule_EventNotifierFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventNotifier get() {
    return eventNotifier(module);
  }

  public static AppModule_EventNotifierFactory create(AppModule module) {
    return new AppModule_EventNotifierFactory(module);
  }

  public static EventNotifier eventNotifier(AppModule instance) {
    // The module builds a new EventNotifierImpl on each call; a null result would throw here.
    return Preconditions.checkNotNullFromProvides(instance.eventNotifier());
  }
}
