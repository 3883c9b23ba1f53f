/*
 * Keeps the single AR game, with its tasks and prizes, in the local database and in an in-memory
 * map keyed by game id. download fetches the game for the preferred country and either rewrites
 * the tables in a transaction or wipes them, then posts an update event. Reads check the map first
 * and fall back to the DAO, filling the map as they go. Task completion posts to the API and saves
 * the returned status through ArGamePreferences. update and deleteAll clear the map so that later
 * reads reload from the database.
 */
package lv.jalreto.card.data.database.repository.argame;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.BaseDao;
import lv.jalreto.card.data.database.dao.ar.ArGameDao;
import lv.jalreto.card.data.database.dao.ar.ArPrizeDao;
import lv.jalreto.card.data.database.dao.ar.ArTaskDao;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.data.model.ar.ArGameArPrizeRef;
import lv.jalreto.card.data.model.ar.ArGameArTaskRef;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArGameWithRefs;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.HttpException;

public class ArGameSourceImpl implements ArGameSource {

  /**
   * Turns a joined row into an ArGame, sorting tasks and prizes by their order field in place
   * before attaching them. For example, orders 3, 1, 2 come out as 1, 2, 3.
   */
  private final Function<ArGameWithRefs, ArGame> refsMapFunction = refs -> {
    ArGame result = refs.getArGame();
    List<ArTask> tasks = refs.getTasks();
    tasks.sort(Comparator.comparingInt(ArTask::getOrder));
    result.setTasks(tasks);
    List<ArPrize> prizes = refs.getPrizes();
    prizes.sort(Comparator.comparingInt(ArPrize::getOrder));
    result.setPrizes(prizes);
    return result;
  };

  private final AppDatabase appDatabase;
  private final AuthStateHandler authStateHandler;
  private final ArGamePreferences arGamePreferences;
  private final MiddlewareApiClient middlewareApiClient;
  private final Preferences preferences;
  private final Environment environment;
  private final EventNotifier eventNotifier;
  /**
   * Synchronized map from game id to the assembled game. It is emptied whenever the tables are
   * rewritten or wiped.
   */
  private final Map<String, ArGame> cache;

  @Inject
  public ArGameSourceImpl(
      @LocalDatabase AppDatabase appDatabase,
      AuthStateHandler authStateHandler,
      ArGamePreferences arGamePreferences,
      MiddlewareApiClient middlewareApiClient,
      Preferences preferences,
      Environment environment,
      EventNotifier eventNotifier) {
    this.appDatabase = appDatabase;
    this.authStateHandler = authStateHandler;
    this.arGamePreferences = arGamePreferences;
    this.middlewareApiClient = middlewareApiClient;
    this.preferences = preferences;
    this.environment = environment;
    this.eventNotifier = eventNotifier;
    this.cache = Collections.synchronizedMap(new HashMap<>());
  }

  @Override
  public Maybe<ArGame> getById(String id) {
    Preconditions.checkNotNull(id);

    // defer makes the map lookup happen at subscription rather than when getById is called. On a
    // miss, the DAO result is mapped and cached.
    return Maybe.defer(() -> {
      final ArGame arGame = cache.get(id);
      if (arGame == null) {
        return Maybe.empty();
      }
      return Maybe.just(arGame);
    }).switchIfEmpty(appDatabase.arGameDao().getById(id)
        .map(refsMapFunction)
        .doOnSuccess(arGame -> cache.put(arGame.getId(), arGame))
    );
  }

  @Override
  public Maybe<ArGame> getCurrent() {
    // Any cached game counts as current: the loop returns the first value the map yields, with no
    // time check. Only when the map is empty does the DAO query by the current time in seconds.
    return Maybe.defer(() -> {
      for (ArGame arGame : cache.values()) {
        return Maybe.just(arGame);
      }
      return Maybe.empty();
    }).switchIfEmpty(appDatabase.arGameDao().getCurrent(environment.currentTimeMillis() / 1000)
        .map(refsMapFunction)
        .doOnSuccess(arGame -> cache.put(arGame.getId(), arGame))
    );
  }

  @Override
  public Completable download() {
    Country country = preferences.getCountry();
    // Without a preferred country no request is made and nothing changes.
    if (country == null) {
      return Completable.complete();
    }

    return middlewareApiClient.getArGame(country.getPreferenceKey())
        .doOnSuccess(arGame -> {
          String id = arGame.getId();
          // A game with no id in the response is treated as no game, so local data is wiped.
          if (id == null) {
            deleteAll().blockingAwait();
          } else {
            // The whole rewrite of the game, tasks, prizes and links commits or fails as one unit.
            appDatabase.runInTransaction(() -> update(arGame));
          }
        })
        .onErrorResumeNext(e -> {
          HttpException httpException = NetworkErrorUtil.getHttpException(e);
          // A 404 wipes local data and substitutes an empty ArGame so that the chain completes.
          // Any other error is passed on, and the update event is not posted.
          if (httpException != null && httpException.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            //clear data because it's outdated by now
            deleteAll().blockingAwait();
            return Single.just(new ArGame());
          }
          return Single.error(e);
        })
        .ignoreElement()
        .doOnComplete(() -> eventNotifier.post(new ArGameUpdateEvent()));
  }

  @Override
  public void updateStatus(ArGameStatus status) {
    arGamePreferences.updateStatus(status);
  }

  @Override
  public ArGameStatus getStatus() {
    return arGamePreferences.getStatus();
  }

  @Override
  public Completable complete(String taskId) {
    // Null selects the RequestBody overload, because an int cannot be null, so the request is sent
    // without a body.
    return complete(taskId, null);
  }

  @Override
  public Completable complete(String taskId, int points) {
    // The JSON body, for example {"points":10}, is built only when the Completable is subscribed.
    return Single.fromCallable(() -> {
      JsonObject body = new JsonObject();
      body.addProperty("points", points);
      return RequestBody.create(body.toString(), MediaType.parse("application/json"));
    }).flatMapCompletable(body -> complete(taskId, body));
  }

  private Completable complete(String taskId, RequestBody body) {
    Country country = preferences.getCountry();
    if (country == null) {
      return Completable.complete();
    }

    Single<ArGameStatus> source;
    // A null body selects the API call that takes no body argument.
    if (body == null) {
      source = middlewareApiClient.completeArTask(authStateHandler.toHttpHeaders(), country.getPreferenceKey(), taskId);
    } else {
      source = middlewareApiClient.completeArTask(authStateHandler.toHttpHeaders(), country.getPreferenceKey(), taskId, body);
    }

    // The status returned by the server replaces the stored one, and the Completable drops the
    // value.
    return source
        .doOnSuccess(arGameStatus -> arGamePreferences.updateStatus(arGameStatus))
        .ignoreElement();
  }

  /**
   * Called from download inside a transaction. It blocks on each DAO Completable so that the steps
   * run strictly in order.
   */
  private void update(ArGame arGame) {
    final ArGameDao arGameDao = appDatabase.arGameDao();
    // Removes every other game row, leaving at most the incoming one.
    arGameDao.deleteNotIn(BaseDao.deleteNotInQuery("ar_game", "id", Collections.singletonList(arGame.getId())));
    arGameDao.upsert(arGame).blockingAwait();

    List<ArTask> tasks = arGame.getTasks();
    // A null task list is stored as an empty one.
    if (tasks == null) {
      tasks = new ArrayList<>();
    }
    // Sorted in place and set back on the game, so the caller's object ends up holding ordered
    // tasks.
    tasks.sort(Comparator.comparingInt(ArTask::getOrder));
    arGame.setTasks(tasks);
    List<ArGameArTaskRef> arTaskRefs = new ArrayList<>(tasks.size());
    List<String> taskIds = new ArrayList<>(tasks.size());
    for (ArTask task : tasks) {
      String id = task.getId();
      arTaskRefs.add(new ArGameArTaskRef(arGame.getId(), id));
      taskIds.add(id);
    }
    final ArTaskDao arTaskDao = appDatabase.arTaskDao();
    // Task rows whose ids are not in the incoming list are removed before the upsert, and the
    // game-to-task links are written after the tasks.
    arTaskDao.deleteNotIn(BaseDao.deleteNotInQuery("ar_task", "id", taskIds));
    arTaskDao.upsert(tasks).blockingAwait();
    appDatabase.arGameArTaskRefDao().upsert(arTaskRefs).blockingAwait();

    List<ArPrize> prizes = arGame.getPrizes();
    if (prizes == null) {
      prizes = new ArrayList<>();
    }
    // Prizes follow the same steps as tasks: sort, link to the game id, prune, then upsert.
    prizes.sort(Comparator.comparingInt(ArPrize::getOrder));
    arGame.setPrizes(prizes);
    List<ArGameArPrizeRef> arPrizeRefs = new ArrayList<>(prizes.size());
    List<String> prizeIds = new ArrayList<>(prizes.size());
    for (ArPrize prize : prizes) {
      String id = prize.getId();
      arPrizeRefs.add(new ArGameArPrizeRef(arGame.getId(), id));
      prizeIds.add(id);
    }
    final ArPrizeDao arPrizeDao = appDatabase.arPrizeDao();
    arPrizeDao.deleteNotIn(BaseDao.deleteNotInQuery("ar_prize", "id", prizeIds));
    arPrizeDao.upsert(prizes).blockingAwait();
    appDatabase.arGameArPrizeRefDao().upsert(arPrizeRefs).blockingAwait();

    // Cleared last so that the next read reloads the rewritten game from the tables.
    cache.clear();
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromAction(() -> {
      // All three tables are wiped together in one transaction. The map and the saved status are
      // reset only after it finishes.
      appDatabase.runInTransaction(() -> {
        appDatabase.arGameDao().deleteAll().blockingAwait();
        appDatabase.arPrizeDao().deleteAll().blockingAwait();
        appDatabase.arTaskDao().deleteAll().blockingAwait();
      });
      cache.clear();
      updateStatus(null);
    });
  }
}
