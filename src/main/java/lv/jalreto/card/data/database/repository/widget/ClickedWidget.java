package lv.jalreto.card.data.database.repository.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A widget shown once per user that the given client has clicked; kept as JSON in the widget
 * preferences.
 */
public class ClickedWidget {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("clientId")
    private String clientId;

    /**
     * Gson reading the stored JSON fills id and clientId by their keys, not through this
     * constructor.
     */
    public ClickedWidget(final int id, final String clientId) {
        this.id = id;
        this.clientId = clientId;
    }

    public int getId() {
        return id;
    }

    public String getClientId() {
        return clientId;
    }
}
