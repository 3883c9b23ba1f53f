/*
 * Declares campaign storage on top of the inherited insert, update and delete: reading the first
 * campaign or all campaigns, upserting one or many, and clearing every campaign.
 */
package lv.jalreto.card.data.database.repository.campaign.database;

import java.util.List;

import lv.jalreto.card.data.database.BaseDatabaseDataSource;
import lv.jalreto.card.data.model.Campaign;

public interface CampaignDatabaseDataSource extends BaseDatabaseDataSource<Campaign> {

    Campaign getFirst();

    List<Campaign> getAll();

    void upsertAll(List<Campaign> campaigns);

    void upsert(Campaign campaign);

    void deleteAll();

}
