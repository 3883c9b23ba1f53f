/*
 * Holds progress for one game as read from JSON: an overall check-in total, a weekly total, and
 * one ArGameTaskStatus per task. ArPrize.createProgress reads the two totals, and
 * ArTask.isCompleted scans the task list by id; both counts read as 0 when their keys are absent.
 */
package lv.jalreto.card.data.model.ar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArGameStatus {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("totalCheckins")
    private int totalCheckins;

    @Expose
    @SerializedName("totalWeeklyCheckins")
    private int totalWeeklyCheckins;

    /**
     * Filled from the JSON key tasks, not taskStatuses; null when the key is missing, which
     * ArTask.isCompleted treats as not completed.
     */
    @Expose
    @SerializedName("tasks")
    private List<ArGameTaskStatus> taskStatuses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTotalCheckins() {
        return totalCheckins;
    }

    public void setTotalCheckins(int totalCheckins) {
        this.totalCheckins = totalCheckins;
    }

    public int getTotalWeeklyCheckins() {
        return totalWeeklyCheckins;
    }

    public void setTotalWeeklyCheckins(int totalWeeklyCheckins) {
        this.totalWeeklyCheckins = totalWeeklyCheckins;
    }

    public List<ArGameTaskStatus> getTaskStatuses() {
        return taskStatuses;
    }

    public void setTaskStatuses(List<ArGameTaskStatus> taskStatuses) {
        this.taskStatuses = taskStatuses;
    }
}
