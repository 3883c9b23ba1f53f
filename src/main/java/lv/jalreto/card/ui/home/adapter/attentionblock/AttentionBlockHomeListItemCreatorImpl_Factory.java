/*
 * Dagger Factory for AttentionBlockHomeListItemCreatorImpl. create keeps three providers: the
 * per-type creator map, WidgetSource and CampaignSource. Each get pulls one value from each
 * provider and passes them in constructor order to newInstance, which calls the constructor
 * directly.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.model.widget.Widget;

public final class AttentionBlockHomeListItemCreatorImpl_Factory implements Factory<AttentionBlockHomeListItemCreatorImpl> {
  /**
   * Supplies the map keyed by Widget.Type that the creator uses to find the AttentionBlockCreator
   * for each widget.
   */
  private final Provider<Map<Widget.Type, AttentionBlockCreator>> attentionBlockCreatorsProvider;

  private final Provider<WidgetSource> widgetSourceProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  private AttentionBlockHomeListItemCreatorImpl_Factory(
      Provider<Map<Widget.Type, AttentionBlockCreator>> attentionBlockCreatorsProvider,
      Provider<WidgetSource> widgetSourceProvider,
      Provider<CampaignSource> campaignSourceProvider) {
    this.attentionBlockCreatorsProvider = attentionBlockCreatorsProvider;
    this.widgetSourceProvider = widgetSourceProvider;
    this.campaignSourceProvider = campaignSourceProvider;
  }

  @Override
  public AttentionBlockHomeListItemCreatorImpl get() {
    // Every provider is queried on each call, so each get yields a new creator built from the
    // values the providers return at that time.
    return newInstance(attentionBlockCreatorsProvider.get(), widgetSourceProvider.get(), campaignSourceProvider.get());
  }

  public static AttentionBlockHomeListItemCreatorImpl_Factory create(
      Provider<Map<Widget.Type, AttentionBlockCreator>> attentionBlockCreatorsProvider,
      Provider<WidgetSource> widgetSourceProvider,
      Provider<CampaignSource> campaignSourceProvider) {
    // The constructor is private, so create is the only way to obtain this factory.
    return new AttentionBlockHomeListItemCreatorImpl_Factory(attentionBlockCreatorsProvider, widgetSourceProvider, campaignSourceProvider);
  }

  /**
   * Builds the creator from dependencies that are already in hand, without going through
   * providers.
   */
  public static AttentionBlockHomeListItemCreatorImpl newInstance(
      Map<Widget.Type, AttentionBlockCreator> attentionBlockCreators, WidgetSource widgetSource,
      CampaignSource campaignSource) {
    return new AttentionBlockHomeListItemCreatorImpl(attentionBlockCreators, widgetSource, campaignSource);
  }
}
