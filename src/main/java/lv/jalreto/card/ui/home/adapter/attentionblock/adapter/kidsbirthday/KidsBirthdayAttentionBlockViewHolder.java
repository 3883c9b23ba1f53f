/*
 * Binds a kids' birthday block to its layout. It shows the celebrating kids' names in a localized
 * title and plays a looping video in a TextureView. The holder is its own texture listener. When a
 * surface becomes available, it sets the transform and replaces any running MediaPlayer with a new
 * one. Size changes only recompute the transform. onViewDetachedFromWindow() stops and releases
 * the player and clears the field.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday;

import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Kid;
import lv.jalreto.card.databinding.ItemAttentionBlockKidsBirthdayBinding;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;

public class KidsBirthdayAttentionBlockViewHolder extends BaseViewHolder implements TextureView.SurfaceTextureListener {

    private final ItemAttentionBlockKidsBirthdayBinding attentionBlockKidsBirthdayBinding;
    private final Localization localization;

    public KidsBirthdayAttentionBlockViewHolder(View itemView, Localization localization,
                                                HomeContract.OnAttentionBlockClickListener attentionBlockClickListener) {
        super(itemView);
        attentionBlockKidsBirthdayBinding = ItemAttentionBlockKidsBirthdayBinding.bind(itemView);
        this.localization = localization;
        // Clicks read the block back from the view tag. The listener therefore receives whichever
        // block updateAppearance() stored last.
        itemView.setOnClickListener(new OnSingleClickListener(view ->
                attentionBlockClickListener.onAttentionBlockClick((AttentionBlock) view.getTag())));
        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockKidsBirthdayBinding.getRoot());
        attentionBlockKidsBirthdayBinding.itemAttentionBlockKidsBirthdayTextureView.setSurfaceTextureListener(this);
    }

    public void updateAppearance(KidsBirthdayAttentionBlock kidsBirthdayAttentionBlock) {
        itemView.setTag(kidsBirthdayAttentionBlock);
        List<Kid> kids = kidsBirthdayAttentionBlock.getKids();
        List<String> kidNames = new ArrayList<>(kids.size());
        for (Kid kid : kids) {
            kidNames.add(kid.getName());
        }
        // Names are joined with a comma and a space before they go into the localized title. For
        // example, two kids named A and B give "A, B".
        attentionBlockKidsBirthdayBinding.itemAttentionBlockKidsBirthdayTextView.setText(localization.format(
                itemView.getContext(), R.string.attention_block_active_kids_birthday_title,
                TextUtil.join(", ", kidNames)));
    }

    /**
     * Null whenever no player exists. It is set only in onSurfaceTextureAvailable and cleared
     * after each release.
     */
    private MediaPlayer mediaPlayer;

    public void onViewDetachedFromWindow() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // After release the field is nulled, so a second call, or the next surface, never
            // touches a released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * This is the reference content size. Only the 350:420 ratio affects the transform.
     */
    private static final float VIEW_WIDTH = 350;
    private static final float VIEW_HEIGHT = 420;

    // Keeps the video's aspect ratio inside the texture view
    private void transformTextureView(float surfaceWidth, float surfaceHeight) {
        float scaleX = surfaceWidth / VIEW_WIDTH;
        float scaleY = surfaceHeight / VIEW_HEIGHT;

        // Example: a 700 by 700 surface gives scaleX 2 and scaleY about 1.667, so scale is 1.667.
        // The matrix then scales x by about 0.833 and y by 1, drawing about 583 by 700, which is
        // the 350:420 ratio, centered.
        float scale = Math.min(scaleX, scaleY);
        // Pivot at the view center
        float pivotPointX = surfaceWidth / 2f;
        float pivotPointY = surfaceHeight / 2f;

        Matrix matrix = new Matrix();
        matrix.setScale(scale / scaleX, scale / scaleY, pivotPointX, pivotPointY);

        attentionBlockKidsBirthdayBinding.itemAttentionBlockKidsBirthdayTextureView.setTransform(matrix);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        transformTextureView(width, height);
        Surface s = new Surface(surface);
        // A new player is created each time a surface becomes available. Any previous player is
        // stopped and released first.
        onViewDetachedFromWindow();
        // The player loops the raw cupcake resource on the new surface and starts at once.
        mediaPlayer = MediaPlayer.create(itemView.getContext(), R.raw.cupcake);
        mediaPlayer.setSurface(s);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Recomputes the transform so the ratio still holds after a resize.
        transformTextureView(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true means nothing renders into the texture after this point, and the
        // TextureView releases the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
