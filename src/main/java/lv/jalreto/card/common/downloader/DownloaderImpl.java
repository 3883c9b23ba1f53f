/*
 * Hands downloads to the system DownloadManager and listens for its completion broadcast. enqueue
 * builds a request that saves into the public Downloads folder, names the file from the URL and
 * MIME type, and adds a bearer token when one exists. Receivers passed to registerReceiver get
 * only ACTION_DOWNLOAD_COMPLETE, and they are registered on the injected context, which is also
 * where unregisterReceiver removes them.
 */
package lv.jalreto.card.common.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.AppContext;

public class DownloaderImpl implements Downloader {

	private final Context ctx;

	private final AuthStateHandler authStateHandler;

	@Inject
	public DownloaderImpl(@AppContext Context ctx, AuthStateHandler authStateHandler) {
		this.ctx = ctx;
		this.authStateHandler = authStateHandler;
	}

	@Override
	public void enqueue(String url, String mimeType) {
		Uri uri = Uri.parse(url);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// No Content-Disposition value is passed, so the name is guessed from the URL and the MIME
		// type alone.
		String filename = URLUtil.guessFileName(url, null, mimeType);

		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
		request.allowScanningByMediaScanner();

		// The Authorization header is added only when a token is held; with no token the request
		// is sent without it.
		String accessToken = authStateHandler.getAccessToken();
		if (accessToken != null) {
			request.addRequestHeader("Authorization", String.format("Bearer %s", accessToken));
		}

		DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
		downloadManager.enqueue(request);
	}

	@Override
	public void registerReceiver(BroadcastReceiver br) {
		IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		// RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver, and
		// ContextCompat applies the flag across platform levels.
		ContextCompat.registerReceiver(ctx, br, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void unregisterReceiver(BroadcastReceiver br) {
		// Pass the same instance that was registered, because unregistering a receiver that is not
		// registered throws.
		ctx.unregisterReceiver(br);
	}
}
