/*
 * Declares the feedback poll operations as Observables: reading polls valid for a placement,
 * refreshing them from the server, checking a poll's first question and posting an answer.
 */
package lv.jalreto.card.data.database.repository.feedback;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import lv.jalreto.card.data.model.feedback.Feedback;

public interface FeedbackSource {
    Observable<List<Feedback>> getAllValid(long placement);

    Observable<List<Feedback>> update();

    Observable<Boolean> isFirstQuestion(long feedbackId, long questionId);

    Observable<Boolean> sendFeedbackResponse(long feedbackId, long questionId, long answerId);
}
