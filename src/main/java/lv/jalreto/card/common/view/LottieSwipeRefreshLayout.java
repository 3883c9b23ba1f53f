/*
 * Replaces the spinner of a SwipeRefreshLayout with a looping Lottie animation and keeps it in
 * step with the refresh state. The library's private circle view is reached by reflection and
 * given the animation once at construction. The animation starts on setRefreshing(true) or a swipe
 * through the wrapped listener, and stops after a short delay on setRefreshing(false). The Handler
 * holds that pending stop and is cleared on detach, and attaching offsets the loader below the top
 * window inset.
 */
package lv.jalreto.card.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.graphics.Insets;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;

import java.lang.reflect.Field;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.ViewUtil;

public class LottieSwipeRefreshLayout extends SwipeRefreshLayout {
    
    /**
     * Holds at most one pending stop task, because each update clears it before posting.
     */
    private final Handler stopHandler = new Handler();

    public LottieSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public LottieSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshLoader(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        updateProgressViewOffset();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        stopHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        updateRefreshLoader(refreshing);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        if (listener == null) {
            super.setOnRefreshListener(null);
        } else {
            super.setOnRefreshListener(() -> {
                // A swipe-started refresh does not pass through the setRefreshing override, so the
                // wrapper starts the animation here before the caller's listener runs.
                updateRefreshLoader(true);
                listener.onRefresh();
            });
        }
    }

    private void setRefreshLoader(Context context) {
        ImageView imageView = getSwipeRefreshLayoutImageView();

        if (imageView == null) {
            return;
        }

        int size = getLoaderSize();
        // Loaded synchronously on the constructing thread; the drawable is sized 32dp square and
        // left stopped until a refresh begins.
        LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromRawResSync(context, R.raw.refresh_loader);
        LottieDrawable animationDrawable = new LottieDrawable();
        animationDrawable.setComposition(compositionResult.getValue());
        animationDrawable.setRepeatCount(LottieDrawable.INFINITE);
        animationDrawable.setBounds(0, 0, size, size);
        animationDrawable.stop();
        
        imageView.setBackgroundColor(Color.TRANSPARENT);
        imageView.setImageDrawable(animationDrawable);
    }

    private void updateProgressViewOffset() {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Insets statusBarInsets = ViewUtil.getRootWindowInsets(activity);
            if (statusBarInsets != null) {
                // Offsets loader below the top window inset
                int offset = statusBarInsets.top;
                // Example: a 63px top inset at density 2.625 gives a start of 63px and an end of
                // 63 + 84 = 147px.
                setProgressViewOffset(false, offset, offset + getLoaderSize());
            }
        }
    }

    private ImageView getSwipeRefreshLayoutImageView() {
        try {
            Class<?> parentClazz = getClass().getSuperclass();
            if (parentClazz == null) {
                return null;
            }
            // Reads the library's private mCircleView field from the immediate superclass of the
            // runtime class; any lookup or access failure returns null, and both callers then do
            // nothing.
            Field field = parentClazz.getDeclaredField("mCircleView");
            field.setAccessible(true);
            return (ImageView) field.get(this);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    private void updateRefreshLoader(boolean refreshing) {
        ImageView imageView = getSwipeRefreshLayoutImageView();

        if (imageView == null) {
            return;
        }

        Drawable drawable = imageView.getDrawable();

        // Only the drawable installed by setRefreshLoader is animated; any other drawable is left
        // as it is.
        if (!(drawable instanceof LottieDrawable)) {
            return;
        }

        // Cancelling any pending stop first means that setRefreshing(false) followed within 150ms
        // by setRefreshing(true) keeps the animation running instead of letting the earlier task
        // stop it.
        stopHandler.removeCallbacksAndMessages(null);

        if (refreshing) {
            ((LottieDrawable) drawable).start();
        } else {
            // Stops and rewinds the animation after a short delay
            stopHandler.postDelayed(() -> {
                com.airbnb.lottie.LottieDrawable animationDrawable = (com.airbnb.lottie.LottieDrawable) drawable;
                animationDrawable.stop();
                animationDrawable.setFrame(0);
            }, 150);
        }
    }

    private int getLoaderSize() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getContext().getResources().getDisplayMetrics());
    }
}
