/*
 * Contract for queueing a file download and for adding or removing a receiver of download-complete
 * broadcasts.
 */
package lv.jalreto.card.common.downloader;

import android.content.BroadcastReceiver;

public interface Downloader {
	void enqueue(String url, String mimeType);

	void registerReceiver(BroadcastReceiver br);

	void unregisterReceiver(BroadcastReceiver br);
}
