package lv.jalreto.card.data.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Maybe;

import lv.jalreto.card.data.model.Campaign;

/**
 * Room DAO for the campaign table, which keeps the one current campaign.
 */
@Dao
public abstract class CampaignDao extends BaseDao<Campaign> {
    @Query("DELETE FROM campaign")
    public abstract void deleteAll();

    /**
     * There is no LIMIT. The Maybe takes the first row when several exist and completes empty when
     * there are none.
     */
    @Query("SELECT * FROM campaign")
    public abstract Maybe<Campaign> getFirst();

    /**
     * Stores the campaign in place of the stored one: the stored row keeps its id and takes the
     * new values; with no row yet the campaign is inserted and SQLite assigns its id.
     */
    @Transaction
    public void upsert(final Campaign campaign) {
        // blockingGet returns null for an empty Maybe, and that null selects the insert path.
        final Campaign stored = getFirst().blockingGet();
        if (stored == null) {
            insert(campaign);
        } else {
            // Copying the stored id makes update's WHERE match the stored row. Without it, update
            // would look for the new campaign's own id.
            campaign.setId(stored.getId());
            update(campaign);
        }
    }
}
