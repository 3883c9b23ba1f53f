/*
 * Gson fills a Question from the server JSON, including both nested Action objects. There are no
 * setters, so only Gson sets the fields.
 */
package lv.jalreto.card.data.model.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Question of a poll with its confirm and cancel answers.
 */
public class Question {
    @Expose
    @SerializedName("id")
    private long id;
    /**
     * Either Action is null when its key is missing, so a question can come with only one of the
     * two.
     */
    @Expose
    @SerializedName("confirmAction")
    private Action confirmAction;
    @Expose
    @SerializedName("cancelAction")
    private Action cancelAction;

    public long getId() {
        return id;
    }

    public Action getConfirmAction() {
        return confirmAction;
    }

    public Action getCancelAction() {
        return cancelAction;
    }
}
