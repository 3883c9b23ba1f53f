/*
 * A Glide target for GIFs that shows the drawable but never starts its animation, so the view
 * stays on a still frame.
 */
package lv.jalreto.card.common.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class StoppedGifImageViewTarget extends DrawableImageViewTarget {

    public StoppedGifImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onStart() {
        // Animatable will be never started
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Runs the transition when there is one, and otherwise sets the drawable directly,
        // skipping the base step that would start the animatable.
        if (transition == null || !transition.transition(resource, this)) {
            setResource(resource);
        }
    }
}
