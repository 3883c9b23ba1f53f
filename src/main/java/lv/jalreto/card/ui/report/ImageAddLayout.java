/*
 * Shows one image slot for a report: either a picture decoded from a file, with a delete button,
 * or an empty "add image" state that asks the hosting PictureChooseActivity to pick a photo when
 * tapped. The file field is the only state. setFile, state restore and each layout pass all rerun
 * processFile, which decodes at the view's current size, so a picture can appear only after the
 * view has a nonzero size. The file path is kept across recreation through ImageAddLayoutState.
 */
package lv.jalreto.card.ui.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.File;

import lv.jalreto.card.R;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.util.BitmapUtil;

public class ImageAddLayout extends FrameLayout implements Runnable, View.OnClickListener {

    public File file;
    private ImageButton deleteButton;
    private ShapeableImageView imageView;
    private TextView addImageTextView;


    public ImageAddLayout(@NonNull Context context) {
        this(context, null);
    }

    public ImageAddLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageAddLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ImageAddLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Makes the view square in most cases. With both sides AT_MOST, the smaller size is used for
     * both, so 400x600 becomes 400x400. With exactly one side EXACTLY, that side is used for both.
     * Both UNSPECIFIED passes through unchanged, and any other mix takes the given sizes as exact,
     * which need not be equal.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int square = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
        int square2 = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);

        if (widthMode == MeasureSpec.UNSPECIFIED && heightMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            if (widthSize <= heightSize) {
                super.onMeasure(square, square);
            } else {
                super.onMeasure(square2, square2);
            }
        } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            super.onMeasure(square, square);
        } else if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
            super.onMeasure(square2, square2);
        } else {
            super.onMeasure(square, square2);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.partial_layout_image_add, this, true);

        deleteButton = findViewById(R.id.p_l_image_add_delete);
        imageView = findViewById(R.id.p_l_image_add_image);

        addImageTextView = findViewById(R.id.p_l_image_add_image_text_view);

        // The corner radius is 8dp converted to pixels for the screen density, so it is 16px at
        // density 2.
        float radius = TypedValue.applyDimension(TypedValue
                .COMPLEX_UNIT_DIP, 8F, getContext().getResources().getDisplayMetrics());

        ShapeAppearanceModel shapeAppearanceModel = imageView.getShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build();

        imageView.setShapeAppearanceModel(shapeAppearanceModel);

        // The file is still null here, so this sets the empty state and makes the whole view
        // clickable.
        processFile();

        // In the layout editor the delete button is forced visible so the preview shows it.
        if (isInEditMode()) {
            deleteButton.setVisibility(VISIBLE);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Removing any pending run before posting merges repeated layout passes into a single
        // decode. Posting, rather than decoding here, lets the decode read the final width and
        // height.
        removeCallbacks(this);
        post(this);
    }

    @Override
    public void run() {
        processFile();
    }


    /**
     * If the view is not sized yet, this shows the empty state, and the next layout pass decodes
     * the picture.
     */
    public void setFile(File file) {
        this.file = file;
        processFile();
    }

    public File getFile() {
        return file;
    }


    private void processFile() {

        if (file == null || !file.exists()) {
            setEmptyState();
            return;
        }

        // Before the first layout the width and height are 0, and the sampled decode needs a real
        // target size.
        if (getHeight() <= 0 || getWidth() <= 0) {
            setEmptyState();
            return;
        }

        Bitmap bitmap = BitmapUtil.decodeSampledBitmapFromFile(file, getWidth(), getHeight());

        if (bitmap == null) {
            setEmptyState();
            return;
        }

        imageView.setImageBitmap(bitmap);

        imageView.setBackgroundResource(0);
        deleteButton.setVisibility(View.VISIBLE);
        addImageTextView.setVisibility(View.GONE);
        // Swapping the listeners means that once a picture is shown only the delete button reacts,
        // and taps on the picture itself do nothing.
        deleteButton.setOnClickListener(this);
        setOnClickListener(null);
    }

    private void setEmptyState() {
        deleteButton.setVisibility(GONE);
        imageView.setImageResource(0);
        imageView.setBackgroundResource(R.drawable.bg_edit_8dp);
        addImageTextView.setVisibility(View.VISIBLE);
        // In the empty state the whole view is the tap target, and the delete button, which is
        // hidden anyway, is detached.
        setOnClickListener(this);
        deleteButton.setOnClickListener(null);
    }


    @Override
    public void onClick(View v) {
        // Both branches need the Context to be a PictureChooseActivity and throw otherwise. Each
        // passes this view's id along with a path.
        if (v == this) {
            if (!(getContext() instanceof PictureChooseActivity)) {
                throw new IllegalStateException("Must be in PictureChooseActivity");
            }
            // Only a path is made here. The file is not created.
            String filePath = getNewFilePath();
            ((PictureChooseActivity) getContext()).showPhotoChooseDialog(filePath, getId());
        } else if (v.getId() == R.id.p_l_image_add_delete) {
            // This branch is reached only in the filled state, where file is non-null, because the
            // delete listener is attached only then.
            if (!(getContext() instanceof PictureChooseActivity)) {
                throw new IllegalStateException("Must be in PictureChooseActivity");
            }
            ((PictureChooseActivity) getContext()).showPhotoDeleteDialog(this.file.getPath(), getId());
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only the file is saved here; the picture is decoded again after restore.
        Parcelable superState = super.onSaveInstanceState();
        return new ImageAddLayoutState(superState, file);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State of any other type goes straight to the superclass.
        if (state instanceof ImageAddLayoutState) {
            ImageAddLayoutState layoutState = (ImageAddLayoutState) state;
            super.onRestoreInstanceState(layoutState.getSuperState());
            File file = layoutState.getFile();
            setFile(file);
            return;
        }

        super.onRestoreInstanceState(state);
    }


    private String getNewFilePath() {
        File workingDirectory = new File(getContext().getFilesDir(), "images");
        if (!workingDirectory.exists()) {
            workingDirectory.mkdirs();
        }
        // The name is the current time in milliseconds plus ".jpg", so the path looks like
        // images/1234567890123.jpg inside app-private storage.
        File file = new File(workingDirectory, System.currentTimeMillis() + ".jpg");
        return file.getPath();
    }
}
