package lv.jalreto.card.data.model.deal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging of the deals call: the page asked for and the last page.
 */
public class DealPagination {
    @Expose
    @SerializedName("page")
    private int page;
    /**
     * Both values stay 0 when the keys are absent, so page 0 equals lastPage 0 for a reply without
     * pagination.
     */
    @Expose
    @SerializedName("lastPage")
    private int lastPage;

    public DealPagination() {
    }

    public int getPage() {
        return page;
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public int getLastPage() {
        return lastPage;
    }

    public void setLastPage(final int lastPage) {
        this.lastPage = lastPage;
    }
}
