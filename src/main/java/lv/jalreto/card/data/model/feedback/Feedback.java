/*
 * Gson fills a Feedback from the server JSON, building the nested list of Question objects, and
 * setters allow changes by hand. Missing keys leave id, type, priority, startsAt and endsAt at 0,
 * and name, placements and questions at null.
 */
package lv.jalreto.card.data.model.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Poll shown to the client at the placements it lists, between startsAt and endsAt (seconds).
 */
public class Feedback {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private int type;
    /**
     * priority is a plain int from the JSON. Nothing here orders polls by it, and a missing key
     * gives 0.
     */
    @Expose
    @SerializedName("priority")
    private int priority;
    /**
     * placements holds raw strings from the JSON and is null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("placements")
    private List<String> placements;
    /**
     * Gson builds each Question, with its confirm and cancel Action, from the nested JSON objects.
     * The list is null when the key is absent.
     */
    @Expose
    @SerializedName("questions")
    private List<Question> questions;
    /**
     * A missing startsAt or endsAt leaves 0, the same as an explicit 0 from the server.
     */
    @Expose
    @SerializedName("startsAt")
    private long startsAt;
    @Expose
    @SerializedName("endsAt")
    private long endsAt;

    public Feedback() {
    }

    public long getId() {
        return id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public List<String> getPlacements() {
        return placements;
    }

    public void setPlacements(final List<String> placements) {
        this.placements = placements;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(final List<Question> questions) {
        this.questions = questions;
    }

    public long getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(final long startsAt) {
        this.startsAt = startsAt;
    }

    public long getEndsAt() {
        return endsAt;
    }

    public void setEndsAt(final long endsAt) {
        this.endsAt = endsAt;
    }
}
