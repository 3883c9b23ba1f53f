/*
 * Maps the JSON error body of a failed HTTP call onto a status code and a message with Gson, for
 * callers that have caught a retrofit HttpException.
 */
package lv.jalreto.card.data.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import retrofit2.HttpException;

/**
 * Error body of the self-scan calls.
 */
public class ErrorModel {
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Reads the error body of an HTTP error through peek, so it can be read again; an empty or
     * unreadable body gives null.
     */
    public static ErrorModel from(HttpException httpException) {
        try {
            // Any exception along this chain, including a null link or malformed JSON, lands in
            // the catch, so the method returns null instead of throwing.
            return new Gson().fromJson(httpException.response().errorBody().source().peek().readUtf8(), ErrorModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
