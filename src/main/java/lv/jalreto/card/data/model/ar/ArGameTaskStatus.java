/*
 * Holds the status of one task inside an ArGameStatus, matched to an ArTask by comparing id
 * strings in ArTask.isCompleted. Primitive fields read as false or 0 when their JSON key is
 * absent.
 */
package lv.jalreto.card.data.model.ar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArGameTaskStatus {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * The flag ArTask.isCompleted returns, taken from the first status entry whose id equals the
     * task id.
     */
    @Expose
    @SerializedName("completed")
    private boolean completed;

    /**
     * Both times are longs with no unit fixed here; each is 0 when missing from the JSON.
     */
    @Expose
    @SerializedName("lastCompletedAt")
    private long lastCompletedAt;

    @Expose
    @SerializedName("nextParticipationAt")
    private long nextParticipationAt;

    /**
     * Per-task counts; ArPrize.createProgress uses the game-level totals in ArGameStatus, not
     * these.
     */
    @Expose
    @SerializedName("checkins")
    private int checkins;

    @Expose
    @SerializedName("weeklyCheckins")
    private int weeklyCheckins;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public long getLastCompletedAt() {
        return lastCompletedAt;
    }

    public void setLastCompletedAt(long lastCompletedAt) {
        this.lastCompletedAt = lastCompletedAt;
    }

    public long getNextParticipationAt() {
        return nextParticipationAt;
    }

    public void setNextParticipationAt(long nextParticipationAt) {
        this.nextParticipationAt = nextParticipationAt;
    }

    public int getCheckins() {
        return checkins;
    }

    public void setCheckins(int checkins) {
        this.checkins = checkins;
    }

    public int getWeeklyCheckins() {
        return weeklyCheckins;
    }

    public void setWeeklyCheckins(int weeklyCheckins) {
        this.weeklyCheckins = weeklyCheckins;
    }
}
