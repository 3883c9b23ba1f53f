/*
 * Serves feedback polls from the local database and keeps that copy in step with the middleware
 * API. update fetches polls for the country and language held in preferences and writes them
 * through the local data source, while getAllValid and isFirstQuestion read only that stored copy.
 * getAllValid narrows stored polls by placement, time window and the answers recorded in
 * preferences, pruning questions along the way. sendFeedbackResponse posts one answer as JSON.
 */
package lv.jalreto.card.data.database.repository.feedback;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.feedback.database.FeedbackDatabaseDataSource;
import lv.jalreto.card.data.model.feedback.Action;
import lv.jalreto.card.data.model.feedback.Feedback;
import lv.jalreto.card.data.model.feedback.Question;
import lv.jalreto.card.di.qualifier.LocalDatabase;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackSourceImpl implements FeedbackSource {

    private final Environment environment;
    private final Preferences preferences;
    private final FeedbackDatabaseDataSource localDataSource;
    private final MiddlewareApiClient middlewareApiClient;

    @Inject
    public FeedbackSourceImpl(Environment environment, Preferences preferences,
                              @LocalDatabase FeedbackDatabaseDataSource localDataSource,
                              MiddlewareApiClient middlewareApiClient) {
        this.environment = environment;
        this.preferences = preferences;
        this.localDataSource = localDataSource;
        this.middlewareApiClient = middlewareApiClient;
    }

    @Override
    public Observable<Boolean> sendFeedbackResponse(long feedbackId, long questionId, long answerId) {

        // The body carries only questionId and answerId; the poll id goes to postPollResponse as a
        // separate argument.
        JsonObject body = new JsonObject();
        body.addProperty("questionId", questionId);
        body.addProperty("answerId", answerId);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());

        // Emits true for a non-empty server response and false for an empty one; request errors
        // reach the subscriber as errors.
        return middlewareApiClient.postPollResponse(feedbackId, requestBody).map(response -> !response.isEmpty());
    }

    @Override
    public Observable<Boolean> isFirstQuestion(long feedbackId, long questionId) {
        // getAll runs when this method is called, not on subscription. The result is true only if
        // exactly one stored poll has this id with this question first; no match, a poll without
        // questions, or two polls sharing the id all give false.
        return Observable.fromIterable(localDataSource.getAll())
                .filter(feedback -> feedback.getId() == feedbackId)
                .filter(feedback -> {
                    List<Question> questions = feedback.getQuestions();
                    if (questions == null || questions.isEmpty()) {
                        return false;
                    }
                    return questions.get(0).getId() == questionId;
                })
                .toList().toObservable()
                .map(feedbacks -> feedbacks.size() == 1);
    }

    @Override
    public Observable<List<Feedback>> getAllValid(long placement) {
        Predicate<Feedback> questionsValidFilter = feedback -> {
            List<Question> questions = feedback.getQuestions();
            if (questions == null) {
                return false;
            }
            // Ids are queued during the scan and removed afterwards, so the indexes and the full
            // list the helper walks stay unchanged mid-loop; the same id may be queued more than
            // once.
            List<Long> questionsToRemove = new ArrayList<>();
            for (int i = 0; i < questions.size(); i += 1) {
                Question question = questions.get(i);

                Action cancelAction = question.getCancelAction();
                Action confirmAction = question.getConfirmAction();

                // A missing action becomes id 0, which is then looked up in preferences like any
                // other id.
                long cancelActionId = cancelAction == null ? 0 : cancelAction.getId();
                long confirmActionId = confirmAction == null ? 0 : confirmAction.getId();

                boolean answeredThisQuestion = preferences.isFeedbackAsked(question.getId(), confirmActionId);
                boolean cancelledThisQuestion = preferences.isFeedbackAsked(question.getId(), cancelActionId);

                // Confirm is checked first, so if both are recorded the cancel path is skipped.
                // Example: question 1 answered with a type 4 confirm action, whose cancel action
                // is type 2 with value "3", queues ids 1 and 3.
                if (answeredThisQuestion) {
                    questionsToRemove.add(question.getId());
                    removeOppositeNextPossibleQuestion(questions, questionsToRemove, confirmAction, cancelAction);
                } else if (cancelledThisQuestion) {
                    questionsToRemove.add(question.getId());
                    removeOppositeNextPossibleQuestion(questions, questionsToRemove, cancelAction, confirmAction);
                }
            }
            // Each queued entry removes at most the first question with that id, in place in the
            // questions list; the poll is kept only if a question remains.
            for (int i = 0; i < questionsToRemove.size(); i += 1) {
                long questionId = questionsToRemove.get(i);
                for (int j = 0; j < questions.size(); j += 1) {
                    if (questions.get(j).getId() == questionId) {
                        questions.remove(j);
                        break;
                    }
                }
            }
            return !questions.isEmpty();
        };
        Predicate<Feedback> placementFilter = feedback -> {
            List<String> placements = feedback.getPlacements();
            if (placements == null) {
                return false;
            }
            // The numeric placement is matched by its decimal text, so 5 matches "5" but not "05".
            return placements.contains(String.valueOf(placement));
        };
        // The clock is read once so every poll is compared with the same instant; startsAt and
        // endsAt are scaled by 1000 to milliseconds, and both bounds are inclusive.
        long currentTimeMillis = environment.currentTimeMillis();
        // The question filter runs last, so pruning only touches polls that already passed the
        // placement and time checks.
        return Observable.fromIterable(localDataSource.getAll())
                .filter(placementFilter)
                .filter(feedback -> currentTimeMillis >= feedback.getStartsAt() * 1000L)
                .filter(feedback -> currentTimeMillis <= feedback.getEndsAt() * 1000L)
                .filter(questionsValidFilter)
                .toList().toObservable();
    }

    /**
     * Queues further question ids after a question was answered with askedAction. Type 1 or 3
     * queues every question; otherwise a type 2 opposite action has its value parsed as a question
     * id and queued, while a blank or non-numeric value queues nothing. A null askedAction, or a
     * null opposite action on the second path, does nothing.
     */
    private void removeOppositeNextPossibleQuestion(List<Question> questions, List<Long> questionsToRemove,
                                                    Action askedAction, Action opositeAction) {
        if (askedAction == null) {
            return;
        }
        // Action types 1 and 3 close the whole poll, so every question is dropped
        if (askedAction.getType() == 1 || askedAction.getType() == 3) {
            for (int i = 0; i < questions.size(); i += 1) {
                questionsToRemove.add(questions.get(i).getId());
            }
        } else {
            if (opositeAction == null) {
                return;
            }
            if (opositeAction.getType() == 2) {
                try {
                    String id = opositeAction.getValue();
                    if (id == null || id.isEmpty()) {
                        return;
                    }
                    questionsToRemove.add(Long.parseLong(opositeAction.getValue()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
    }

    @Override
    public Observable<List<Feedback>> update() {
        String language = preferences.getLanguage();
        String country = preferences.getCountry();
        // A not-found error becomes an empty list that still goes to deleteNotInAndUpsert; any
        // other error is passed on and the stored polls stay as they were.
        return middlewareApiClient.getPolls(country, language)
                .onErrorResumeNext(throwable -> {
                    if (NetworkErrorUtil.notFound(throwable)) {
                        return Observable.just(new ArrayList<>());
                    }
                    return Observable.error(throwable);
                })
                .flatMap(this::deleteNotInAndUpsert);
    }

    private Observable<List<Feedback>> deleteNotInAndUpsert(List<Feedback> newFeedbacks) {
        // The write runs in doOnNext, so subscribers get the server list only after it was handed
        // to the local source, and they receive that list rather than a reread of the database.
        return Observable.just(newFeedbacks).doOnNext(localDataSource::deleteNotInAndUpsert);
    }
}
