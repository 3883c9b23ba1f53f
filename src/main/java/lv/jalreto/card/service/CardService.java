package lv.jalreto.card.service;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.inject.Inject;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.synctime.SyncTimeProvider;
import lv.jalreto.card.data.synctime.SyncType;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * The loyalty card over NFC: a reader that selects the app's AID (xml/aid_list) gets the stored
 * client's loyalty card token. The answer is sent once the client is read from the database.
 */
public class CardService extends HostApduService {

    /**
     * SELECT by name: CLA 00, INS A4, P1 04, P2 00.
     */
    private static final byte[] SELECT_HEADER = {0x00, (byte) 0xA4, 0x04, 0x00};
    private static final byte[] STATUS_OK = {(byte) 0x90, 0x00};
    private static final byte[] STATUS_NOT_FOUND = {(byte) 0x6A, (byte) 0x82};
    private static final byte[] STATUS_INS_NOT_SUPPORTED = {(byte) 0x6D, 0x00};

    @Inject Localization localization;
    @Inject Analytics analytics;
    @Inject Preferences preferences;
    @Inject ClientSource clientDataSource;
    @Inject SyncTimeProvider syncTimeProvider;
    @Inject Schedulers schedulers;

    /**
     * Holds the pending database read so that it can be cancelled when the link drops or the
     * service ends.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        // Android creates the service before it delivers any APDU, so the fields are set by the
        // time processCommandApdu runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // Android routes only SELECTs of the registered AIDs and what follows them here.
        if (commandApdu.length < SELECT_HEADER.length
                || !Arrays.equals(Arrays.copyOf(commandApdu, SELECT_HEADER.length), SELECT_HEADER)) {
            return STATUS_INS_NOT_SUPPORTED;
        }
        // firstElement takes only the first emission. An empty source completes, and the reader
        // gets STATUS_NOT_FOUND.
        compositeDisposable.add(clientDataSource.getFirst()
                .firstElement()
                .map(client -> concat(client.getLoyaltyCardToken().getBytes(StandardCharsets.UTF_8), STATUS_OK))
                .subscribeOn(schedulers.io())
                .subscribe(response -> {
                    sendResponseApdu(response);
                    // A purchase may follow the read, so the client is fetched anew next time.
                    syncTimeProvider.clear(SyncType.CLIENT);
                }, throwable -> sendResponseApdu(STATUS_NOT_FOUND), () -> sendResponseApdu(STATUS_NOT_FOUND)));
        // Null tells Android that the answer follows later through sendResponseApdu.
        return null;
    }

    @Override
    public void onDeactivated(int reason) {
        // clear, not dispose, so that the next SELECT can still add its read to the container.
        compositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // After dispose, anything added to the container is disposed at once.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private static byte[] concat(byte[] data, byte[] status) {
        // copyOf pads the array with zeros up to the new length, and the status then fills the
        // tail. For example, 3 data bytes plus 2 status bytes give 5.
        byte[] response = Arrays.copyOf(data, data.length + status.length);
        System.arraycopy(status, 0, response, data.length, status.length);
        return response;
    }
}
