/*
 * Binds CardService as the NFC service would and exchanges command and response messages with it
 * through a Messenger. Each send clears the captured answer and posts a command message that
 * carries the bytes under the data key, with a replyTo messenger. It then waits and returns
 * whatever response arrived, or null if none did. A SELECT is answered with the token bytes and
 * two status bytes, and any other command gets a two-byte answer.
 */
package lv.jalreto.card.service;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.IMessenger;
import android.os.Message;
import android.os.Messenger;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;


/**
 * The card reader's side: the reader's commands reach CardService through the messenger
 * Android binds, as the NFC service sends them, and the answers come back the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class CardServiceTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** HostApduService's message codes and data key (hidden in the SDK). */
    private static final int MSG_COMMAND_APDU = 0;
    private static final int MSG_RESPONSE_APDU = 1;
    private static final String KEY_DATA = "data";

    /** SELECT by name of the AID in xml/aid_list. */
    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x07,
            (byte) 0xF0, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x00};

    private Messenger service;
    /**
     * An AtomicReference, so that the reply callback's write is seen by the test thread whichever
     * thread the callback runs on.
     */
    private final AtomicReference<byte[]> answer = new AtomicReference<>();

    @Before
    public void bind() throws Exception {
        SignIn.as("anna");
        CardService cardService = Robolectric.setupService(CardService.class);
        // onBind with the HostApduService action returns the binder behind the service's message
        // handler, and the Messenger sends to it.
        service = new Messenger(cardService.onBind(new Intent(HostApduService.SERVICE_INTERFACE)));
    }

    private byte[] send(byte[] apdu) throws Exception {
        // Cleared so that a missing reply returns null rather than the previous send's answer.
        answer.set(null);
        Message message = Message.obtain(null, MSG_COMMAND_APDU);
        Bundle data = new Bundle();
        data.putByteArray(KEY_DATA, apdu);
        message.setData(data);
        // The NFC service's side of the messenger. Android copies a message between processes;
        // here the service hands on its own message, so the answer is read, not queued again.
        message.replyTo = new Messenger(new IMessenger.Stub() {
            @Override
            public void send(Message reply) {
                // Only response messages are kept; any other message code is ignored.
                if (reply.what == MSG_RESPONSE_APDU) {
                    answer.set(reply.getData().getByteArray(KEY_DATA));
                }
            }
        });
        service.send(message);
        // Gives the service time to answer, including any work it does off the main thread.
        SignIn.settle(1000);
        return answer.get();
    }

    @Test
    public void selectIsAnsweredWithTheCardToken() throws Exception {
        byte[] token = "TOK-9440000000012".getBytes(StandardCharsets.UTF_8);
        // The array is two bytes longer than the token: index token.length gets 0x90, and the last
        // byte keeps the array's default of 0.
        byte[] expected = new byte[token.length + 2];
        System.arraycopy(token, 0, expected, 0, token.length);
        expected[token.length] = (byte) 0x90;
        assertArrayEquals(expected, send(SELECT));
    }

    @Test
    public void otherCommandsAreRefused() throws Exception {
        // A four-byte command with a different instruction byte; the answer is only the two bytes
        // 0x6D and 0x00, with no data.
        assertArrayEquals(new byte[]{0x6D, 0x00}, send(new byte[]{0x00, (byte) 0xB0, 0x00, 0x00}));
    }
}
