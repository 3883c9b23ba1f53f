/*
 * Full-screen start screen that plays a Lottie animation read from a file whose path arrives as an
 * intent extra, then closes itself with a fade. onCreate takes one of two paths. When
 * getAnimationJson yields JSON, the animation view plays it and the activity finishes when it ends
 * or is cancelled. When no JSON is available, or Lottie reports a failure, the static logo is
 * shown and finishDelayed closes the activity after 1000 ms. A Handler created in onCreate carries
 * that delayed finish and is emptied in onDestroy.
 */
package lv.jalreto.card.ui.startupanimation;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.io.IOException;

import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.databinding.ActivityStartAnimationBinding;

public class StartAnimationActivity extends BaseActivity {

    /**
     * Prefixed with the class name so the key does not clash with extras used by other components.
     */
    private static final String EXTRA_FILE_PATH = StartAnimationActivity.class.getName() + ".extra.FILE_PATH";

    public static Intent newIntent(Context ctx, String filePath) {
        Intent intent = new Intent(ctx, StartAnimationActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        return intent;
    }

    private Handler handler;

    private ActivityStartAnimationBinding startAnimationBinding;

    @Override
    protected boolean applyWindowInsetsToRootViewGroup() {
        return false;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates only on the first call and reuses the binding afterwards, so onCreate and any
        // later caller see the same views.
        if (startAnimationBinding == null) {
            startAnimationBinding = ActivityStartAnimationBinding.inflate(getLayoutInflater());
        }

        return startAnimationBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before either branch can call finishDelayed, which posts onto it; the
        // no-argument constructor binds it to the current thread's looper.
        handler = new Handler();

        ImageView startAnimationLogoImageView = startAnimationBinding.startAnimationLogoImageView;
        LottieAnimationView startAnimationAnimationView = startAnimationBinding.startAnimationAnimationView;

        String animationJson = getAnimationJson();

        if (animationJson == null) {
            startAnimationLogoImageView.setVisibility(View.VISIBLE);
            startAnimationAnimationView.setVisibility(View.GONE);
            finishDelayed();
        } else {
            startAnimationLogoImageView.setVisibility(View.GONE);
            startAnimationAnimationView.setVisibility(View.VISIBLE);

            // Fall back to the static logo if the animation cannot be parsed
            startAnimationAnimationView.setFailureListener(e -> {
                startAnimationLogoImageView.setVisibility(View.VISIBLE);
                startAnimationAnimationView.setVisibility(View.GONE);
                finishDelayed();
            });

            startAnimationAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    finishWithAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    finishWithAnimation();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // The null cache key means Lottie does not cache the parsed composition under any key.
            startAnimationAnimationView.setAnimationFromJson(animationJson, null);
            startAnimationAnimationView.playAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not once in onCreate, so the bars are hidden again whenever the
        // activity comes back to the foreground.
        hideSystemBars();
    }

    private void hideSystemBars() {
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
    }

    private void finishDelayed() {
        handler.postDelayed(this::finishWithAnimation, 1000);
    }

    private void finishWithAnimation() {
        finish();

        // Called right after finish so the closing transition fades out instead of using the
        // default window animation.
        overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending finishDelayed callback so it cannot call finish on an already destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns null when the extra is missing, when the file does not exist or cannot be read, or
     * when reading throws; onCreate treats each of these nulls the same way and shows the static
     * logo.
     */
    private String getAnimationJson() {
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);

        if (filePath == null) {
            return null;
        }

        File animationFile = new File(filePath);

        if (!animationFile.exists() || !animationFile.canRead()) {
            return null;
        }

        try {
            return IOUtil.toString(animationFile);
        } catch (IOException ignore) {
            return null;
        }
    }
}
