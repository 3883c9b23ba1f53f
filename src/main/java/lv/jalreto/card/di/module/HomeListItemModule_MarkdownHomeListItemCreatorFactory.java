/*
 * Wraps HomeListItemModule.markdownHomeListItemCreator as a Factory that fetches a
 * MarkdownHomeListItemCreatorImpl on each get() and returns the module's result as a
 * HomeListItemCreator.
 */
package lv.jalreto.card.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.markdown.MarkdownHomeListItemCreatorImpl;

public final class HomeListItemModule_MarkdownHomeListItemCreatorFactory implements Factory<HomeListItemCreator> {
  private final HomeListItemModule module;

  /**
   * The source of the concrete markdown creator, kept as a provider so that it is resolved per
   * call rather than at construction.
   */
  private final Provider<MarkdownHomeListItemCreatorImpl> markdownHomeListItemCreatorProvider;

  private HomeListItemModule_MarkdownHomeListItemCreatorFactory(HomeListItemModule module,
      Provider<MarkdownHomeListItemCreatorImpl> markdownHomeListItemCreatorProvider) {
    this.module = module;
    this.markdownHomeListItemCreatorProvider = markdownHomeListItemCreatorProvider;
  }

  @Override
  public HomeListItemCreator get() {
    // This class keeps no instance between calls; reuse of the markdown creator depends on the
    // scoping set around it.
    return markdownHomeListItemCreator(module, markdownHomeListItemCreatorProvider.get());
  }

  public static HomeListItemModule_MarkdownHomeListItemCreatorFactory create(HomeListItemModule module,
      Provider<MarkdownHomeListItemCreatorImpl> markdownHomeListItemCreatorProvider) {
    return new HomeListItemModule_MarkdownHomeListItemCreatorFactory(module, markdownHomeListItemCreatorProvider);
  }

  public static HomeListItemCreator markdownHomeListItemCreator(HomeListItemModule instance,
      MarkdownHomeListItemCreatorImpl markdownHomeListItemCreator) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // set never holds a null markdown element.
    return Preconditions.checkNotNullFromProvides(instance.markdownHomeListItemCreator(markdownHomeListItemCreator));
  }
}
