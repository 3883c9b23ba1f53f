/*
 * Holds three color strings from JSON, for a bubble, the bubble's text and a progress bar. Each is
 * stored as received, with no parsing or validation, and a missing key leaves it null.
 */
package lv.jalreto.card.data.model.reward;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colors {

    @Expose
    @SerializedName("bubble")
    private String bubble;
    @Expose
    @SerializedName("bubbleText")
    private String bubbleText;
    @Expose
    @SerializedName("progressBar")
    private String progressBar;

    public String getBubble() {
        return bubble;
    }

    public void setBubble(String bubble) {
        this.bubble = bubble;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    public String getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(String progressBar) {
        this.progressBar = progressBar;
    }

}
