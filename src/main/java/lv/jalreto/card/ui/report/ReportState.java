/*
 * Holds the report screen's store id, subject type index and comment, and converts them to and
 * from a JSON string with the keys storeId, typeIndex and comment.
 */
package lv.jalreto.card.ui.report;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lv.jalreto.card.data.database.Converters;

public class ReportState implements ReportContract.State {
    private long storeId;
    private int typeIndex;
    private String comment;

    @Override
    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    @Override
    public long getStoreId() {
        return storeId;
    }

    @Override
    public void setTypeIndex(int index) {
        this.typeIndex = index;
    }

    @Override
    public int getTypeIndex() {
        return typeIndex;
    }

    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void from(String value) {
        // Expects a JSON object holding storeId and typeIndex, as toString writes them; a missing
        // key makes get return null and the getAs call then fails.
        JsonObject obj = new JsonParser().parse(value).getAsJsonObject();
        setStoreId(obj.get("storeId").getAsLong());
        setTypeIndex(obj.get("typeIndex").getAsInt());
        setComment(Converters.nullOrValue(obj.get("comment")));
    }

    @Override
    public String toString() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("storeId", storeId);
        jsonObject.addProperty("typeIndex", typeIndex);
        // A null comment is written as JSON null, which from hands to Converters.nullOrValue.
        jsonObject.addProperty("comment", comment);
        return jsonObject.toString();
    }
}
