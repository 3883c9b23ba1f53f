/*
 * Plays a short one-shot vibration for self-scan events. It skips the vibration when the optional
 * preferences turn self-scan vibration off or when the VIBRATE permission is denied. Error
 * feedback lasts longer than the other three event types.
 */
package lv.jalreto.card.ui.selfscan;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lv.jalreto.card.common.preferences.Preferences;

public final class HapticFeedback {

    public enum Type {
        SUCCESS, ERROR, DRAG_AND_DROP, QUANTITY
    }

    /**
     * Static-only helper: the constructor throws, so even a reflective instantiation fails.
     */
    private HapticFeedback() {
        throw new AssertionError();
    }

    public static void play(@NonNull Context context, Type type) {
        play(context, type, null);
    }

    public static void play(@NonNull Context context, Type type, @Nullable Preferences preferences) {
        // A null preferences object means no user setting is consulted, and only the permission
        // check gates the vibration.
        if ((preferences == null || preferences.isSelfScanVibrationEnabled())
                && context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) != PackageManager.PERMISSION_DENIED) {
            Vibrator vibrator;
            // From Android 12 the default vibrator comes from VibratorManager, and older releases
            // read the Vibrator service directly. Either lookup may yield null, which skips the
            // vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                VibratorManager vibratorManager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
                vibrator = vibratorManager == null ? null : vibratorManager.getDefaultVibrator();
            } else {
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            }
            if (vibrator != null) {
                // A null type throws NullPointerException here. Example: ERROR vibrates for 132
                // ms, while SUCCESS, DRAG_AND_DROP and QUANTITY vibrate for 56 ms.
                switch (type) {
                    case SUCCESS:
                    case DRAG_AND_DROP:
                    case QUANTITY:
                        vibrate(vibrator, 56);
                        break;
                    case ERROR:
                        vibrate(vibrator, 132);
                        break;
                }
            }
        }
    }

    private static void vibrate(Vibrator vibrator, long milliseconds) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
    }

}
