/*
 * A horizontal row of left image, text and right image whose colour and text can come from XML
 * attributes or the public setters. init inflates the layout, binds the three children through
 * ButterKnife and only then applies labelColor and labelText, so the setters always find bound
 * views. setColor tints both images and fills the text background with the same colour.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.widget.ImageViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import lv.jalreto.card.R;

public class LabelView extends LinearLayout {
  //<editor-fold desc="FIELDS">

  @BindView(R.id.image_view_label_left)
  ImageView leftImageView;

  @BindView(R.id.text_view_label_name)
  TextView nameTextView;

  @BindView(R.id.image_view_label_right)
  ImageView rightImageView;

  //</editor-fold>

  //<editor-fold desc="CONSTRUCTORS">

  public LabelView(final Context context) {
    this(context, null);
  }

  public LabelView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LabelView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr, 0);
  }

  public LabelView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context, attrs, defStyleAttr, defStyleRes);
  }

  //</editor-fold>

  //<editor-fold desc="PRIVATE METHODS">

  private void init(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
    setOrientation(LinearLayout.HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    LayoutInflater.from(getContext()).inflate(R.layout.view_label, this, true);
    // Binding must follow inflation, since the bound views are children of the inflated layout.
    ButterKnife.bind(this);

    if (attrs != null) {
      // Values resolve from the XML attributes first, then the default style attribute, then the
      // default style resource.
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.LabelView, defStyleAttr, defStyleRes);

      int attributeCount = typedArray.getIndexCount();

      // Only attributes actually present are visited, so an absent labelColor leaves the views
      // untouched rather than applying the 0 fallback.
      for (int attrIndex = 0; attrIndex < attributeCount; attrIndex++) {
        int attr = typedArray.getIndex(attrIndex);
        switch (attr) {
          case R.styleable.LabelView_labelColor:
            setColor(typedArray.getColor(attr, 0));
            break;
          case R.styleable.LabelView_labelText:
            setText(typedArray.getText(attr));
            break;
          default:
            break;
        }
      }

      // The typed array is recycled once all attributes are read and must not be used afterwards.
      typedArray.recycle();
    }
  }

  //</editor-fold>

  //<editor-fold desc="PUBLIC METHODS">

  public void setColor(@ColorInt int color) {
    setTint(color, leftImageView);
    setTint(color, rightImageView);
    nameTextView.setBackgroundColor(color);
  }

  public void setText(CharSequence text) {
    nameTextView.setText(text);
  }

  private void setTint(@ColorInt int color, final ImageView imageView) {
    // SRC_IN keeps each image's shape and replaces its pixels with the single colour.
    ImageViewCompat.setImageTintMode(imageView, PorterDuff.Mode.SRC_IN);
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
  }

  //</editor-fold>
}
