package lv.jalreto.card.common.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A PictureDrawable can't be drawn on a hardware layer, so the image view gets a software layer
 * while it shows the SVG and gives it back when the load fails.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<PictureDrawable> target,
            boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_NONE);
        // False lets Glide carry on with its own failure handling, such as an error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
            DataSource dataSource, boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_SOFTWARE);
        // False lets Glide still put the drawable on the target.
        return false;
    }

    private void setLayerType(Target<PictureDrawable> target, int layerType) {
        // Other targets have no image view to change, so they are left alone.
        if (target instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget<?>) target).getView();
            view.setLayerType(layerType, null);
        }
    }
}
