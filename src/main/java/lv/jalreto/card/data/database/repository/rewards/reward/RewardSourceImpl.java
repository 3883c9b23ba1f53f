/*
 * Serves the stored reward from the local database and refreshes it from the middleware API.
 * getFirst passes the current time in whole seconds to the reward DAO. update fetches the campaign
 * for the country and language held in preferences and writes each emitted reward into the DAO.
 * The database is the state both methods share, so getFirst only sees what an earlier update
 * stored or cleared.
 */
package lv.jalreto.card.data.database.repository.rewards.reward;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.reward.Reward;
import lv.jalreto.card.di.qualifier.LocalDatabase;

import retrofit2.HttpException;

public class RewardSourceImpl implements RewardSource {

    private final AppDatabase appDatabase;
    private final Environment environment;
    private final Preferences preferences;
    private final MiddlewareApiClient middlewareApiClient;

    @Inject
    public RewardSourceImpl(@LocalDatabase AppDatabase appDatabase,
                            Environment environment,
                            Preferences preferences,
                            MiddlewareApiClient middlewareApiClient) {
        this.appDatabase = appDatabase;
        this.environment = environment;
        this.preferences = preferences;
        this.middlewareApiClient = middlewareApiClient;
    }

    @Override
    public Single<Reward> getFirst() {
        // Integer division truncates to whole seconds, e.g. 12_345_678 ms becomes 12_345, and the
        // DAO query receives this value.
        long currentTimeInSeconds = environment.currentTimeMillis() / 1000;
        return appDatabase.rewardDao().getFirst(currentTimeInSeconds);
    }

    @Override
    public Completable update() {
        // Nothing runs until the Completable is subscribed; ignoreElements drops the rewards after
        // they are stored, so callers only learn success or failure.
        return middlewareApiClient.getRewardCampaign(preferences.getCountry(), preferences.getLanguage())
            .doOnNext(reward -> appDatabase.rewardDao().replace(reward))
            .ignoreElements()
            .onErrorResumeNext(e -> {
                // A 404 means there is no active campaign, so the stored reward is cleared
                HttpException httpException = NetworkErrorUtil.getHttpException(e);
                if (httpException != null && httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    appDatabase.rewardDao().deleteAll();
                    return Completable.complete();
                }
                // Any other failure, including one without an HTTP status, reaches the subscriber
                // and the stored reward is not cleared.
                return Completable.error(e);
            });
    }
}
