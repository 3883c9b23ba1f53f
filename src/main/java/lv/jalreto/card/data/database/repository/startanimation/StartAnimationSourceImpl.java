/*
 * Keeps start animation records in the local database and their downloaded files in the app's
 * files directory. update fetches the current animation for a country from the middleware API. It
 * then either clears everything or stores the record and downloads its file. getAnimationFile
 * reads the records valid at the current time and returns the first one whose file is present and
 * readable. Both paths find files through getFile, so the id and country fully determine the file
 * name.
 */
package lv.jalreto.card.data.database.repository.startanimation;

import android.content.Context;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.dao.StartAnimationDao;
import lv.jalreto.card.data.model.StartAnimation;
import lv.jalreto.card.di.qualifier.AppContext;
import lv.jalreto.card.di.qualifier.LocalDatabase;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class StartAnimationSourceImpl implements StartAnimationSource {

    private final Context ctx;
    private final MiddlewareApiClient middlewareApiClient;
    private final AppDatabase database;
    private final Environment environment;

    @Inject
    public StartAnimationSourceImpl(@AppContext Context ctx, MiddlewareApiClient middlewareApiClient, @LocalDatabase AppDatabase database, Environment environment) {
        this.ctx = ctx;
        this.middlewareApiClient = middlewareApiClient;
        this.database = database;
        this.environment = environment;
    }

    @Override
    public Single<File> getAnimationFile(Country country) {
        // The clock is in milliseconds and is divided by 1000 before it reaches the DAO, so 12_345
        // ms is passed as 12 seconds.
        return database.startAnimationDao().get(environment.currentTimeMillis() / 1000)
                .map(startAnimations -> {

                    // Records are tried in the order the DAO returns them. A record whose download
                    // never finished has no file, so it is skipped.
                    for (StartAnimation startAnimation : startAnimations) {
                        File file = getFile(startAnimation, country);
                        if (file != null && file.exists() && file.canRead()) {
                            return file;
                        }
                    }

                    // Reports "nothing to show" as an error rather than an empty result, so
                    // callers must handle onError.
                    throw new NoSuchElementException("No valid start animation file");
                });
    }

    @Override
    public Completable update(Country country) {
        return middlewareApiClient.getStartupAnimation(country.getPreferenceKey())
                .doOnSuccess(response -> {

                    // An id of 0 in the response is treated as "no animation": stored records and
                    // files are removed and nothing is downloaded.
                    if (response.getId() == 0) {
                        deleteAllStartAnimations();
                        return;
                    }

                    // The record is stored before the download. If the network request fails, the
                    // row stays without a file, and getAnimationFile then skips it.
                    database.startAnimationDao().upsert(response);
                    // An IOException from writing the file escapes this consumer as an error and
                    // reaches the handler below, where it is passed on unless it is an HTTP 404.
                    downloadStartAnimation(response, country);

                })
                .onErrorResumeNext(throwable -> {
                    HttpException exception = NetworkErrorUtil.getHttpException(throwable);

                    // A 404 clears local data and resumes with an empty StartAnimation.
                    // ignoreElement then drops that value, so the Completable completes normally.
                    if (exception != null && exception.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        deleteAllStartAnimations();
                        return Single.just(new StartAnimation());
                    }

                    return Single.error(throwable);
                })
                .ignoreElement();
    }

    /**
     * Runs the download synchronously with execute() on the calling thread. A missing or
     * unparseable URL, a network IOException or an empty body all end without writing a file.
     */
    private void downloadStartAnimation(StartAnimation startAnimation, Country country) throws IOException {
        String imageUrl = startAnimation.getImageUrl();
        if (imageUrl != null) {
            HttpUrl url = HttpUrl.parse(imageUrl);
            if (url != null) {
                Response<ResponseBody> response;

                try {
                    response = middlewareApiClient.download(new HashMap<>(), url.toString()).execute();
                } catch (IOException e) {
                    // A failed download is skipped silently
                    return;
                }

                ResponseBody body = response.body();

                if (body != null) {
                    try {
                        InputStream inputStream = body.byteStream();
                        File file = getFile(startAnimation, country);
                        if (file == null) {
                            return;
                        }

                        IOUtil.write(inputStream, file);
                    } finally {
                        // Closing the body in finally releases the connection even when the files
                        // directory is unavailable or the write fails.
                        body.close();
                    }
                }
            }
        }
    }

    /**
     * Returns null only when the files directory is missing and cannot be created. For example, id
     * 42 with country key K maps to start_animation_42_K.json.
     */
    private File getFile(StartAnimation animation, Country country) {
        File lottieFilesDir = ctx.getFilesDir();
        if (!lottieFilesDir.exists() && !lottieFilesDir.mkdirs()) {
            return null;
        }

        String filename = String.format(Locale.getDefault(), "start_animation_%d_%s.json", animation.getId(), country.getPreferenceKey());
        return new File(lottieFilesDir, filename);
    }

    private void deleteAllStartAnimations() {
        StartAnimationDao dao = database.startAnimationDao();
        // blockingGet and blockingAwait run on the thread that calls this method, which here is
        // the one running update's callbacks.
        List<StartAnimation> startAnimations = dao.getAll().blockingGet();

        for (StartAnimation startAnimation : startAnimations) {
            // Records do not note which country their file was saved for, so every Country value
            // is tried for each record.
            for (Country country : Country.values()) {
                File file = getFile(startAnimation, country);
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
        }

        // Rows are deleted only after their files, because the file names are built from those
        // rows' ids.
        dao.deleteAll().blockingAwait();
    }

}
