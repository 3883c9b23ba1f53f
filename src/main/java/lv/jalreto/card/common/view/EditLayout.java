/*
 * Wraps an EditText from view_edit_layout in a bordered field with a floating hint label, a
 * trailing icon and optional validation. Focus changes, setText, setHint, validate, actAsDropdown
 * and lock all funnel into onFocusChange. That method recomputes the hint, label, icon and
 * background from the dropdown, locked and firstTime flags plus the validator's verdict. Icon
 * padding and label margin depend on the content gravity and are applied in a posted task.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.databinding.ViewEditLayoutBinding;

public class EditLayout extends LinearLayout implements TextWatcher {

    /**
     * True until the first onFocusChange completes; while it is set, validation errors are not
     * shown, so a field built with an invalid empty value does not start out red.
     */
    private boolean firstTime = true;

    private boolean dropdown = false;

    private CharSequence hint;

    private Drawable icon;

    private ColorStateList iconTint;

    private Drawable normalBackground;

    private Drawable focusedBackground;

    private Drawable errorBackground;

    private Drawable errorDrawable;

    private Drawable checkDrawable;

    private Drawable lockedBackground;

    private ViewEditLayoutBinding editLayoutBinding;

    private boolean locked = false;

    private Typeface typeface;

    private Validator validator;

    private int currentGravity;

    private int hintMargin;

    public EditLayout(final Context ctx) {
        this(ctx, null);
    }

    public EditLayout(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs, 0);
        init(ctx, attrs, 0, 0);
    }

    public EditLayout(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle, 0);
        init(ctx, attrs, defStyle, 0);
    }

    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the layout is clickable, touches go to its own click handling; otherwise they are
        // forwarded to the EditText, so a tap anywhere in the frame reaches the input.
        // actAsDropdown and lock send the EditText's touches back here.
        return isClickable() ?
                super.onTouchEvent(event) : editLayoutBinding.editTextEditLayout.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ViewUtil.removeCallbacksAndMessages(this);
    }

    private void init(final Context ctx, final AttributeSet attrs, final int defStyle,
            final int defStyleRes) {
        LayoutInflater.from(ctx).inflate(R.layout.view_edit_layout, this, true);
        editLayoutBinding = ViewEditLayoutBinding.bind(this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.edit_layout_min_height));

        EditText editText = editLayoutBinding.editTextEditLayout;

        if (attrs != null) {
            final TypedArray typedArray = ctx
                    .obtainStyledAttributes(attrs, R.styleable.EditLayout, defStyle, defStyleRes);

            final int count = typedArray.getIndexCount();
            int attr;

            for (int i = 0; i < count; ++i) {
                attr = typedArray.getIndex(i);

                if (attr == R.styleable.EditLayout_editLayoutHint) {
                    hint = typedArray.getText(attr);
                    // A missing hint attribute becomes an empty string, so a hint read from XML is
                    // never null.
                    hint = hint == null ? "" : hint.toString();
                    editText.setHint(hint);
                    editLayoutBinding.textViewEditLayoutHintLabel.setText(hint);
                } else {
                    if (attr == R.styleable.EditLayout_editLayoutIcon) {
                        icon = AppCompatResources.getDrawable(getContext(),
                                typedArray.getResourceId(R.styleable.EditLayout_editLayoutIcon, 0));
                    } else {
                        if (attr == R.styleable.EditLayout_editLayoutIconTint) {
                            iconTint = typedArray.getColorStateList(attr);
                        }
                    }
                }
            }

            typedArray.recycle();
        }

        typeface = isInEditMode() ? null : ResourcesCompat.getFont(getContext(), R.font.neris_light);

        checkDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_dropdown);

        errorDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_error);
        errorBackground = AppCompatResources.getDrawable(getContext(), R.drawable.shape_edit_red);
        focusedBackground =
                AppCompatResources.getDrawable(getContext(), R.drawable.shape_edit_violet);
        normalBackground = AppCompatResources.getDrawable(getContext(), R.drawable.shape_edit_gray);
        lockedBackground = AppCompatResources.getDrawable(getContext(), R.drawable.shape_locked_edit);

        editText.setTypeface(typeface);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.addTextChangedListener(this);

        hintMargin = getResources().getDimensionPixelSize(R.dimen.default_margin_small);
        currentGravity = Gravity.CENTER_VERTICAL;

        if (isInEditMode()) {
            setHint("Hint");
            setText("Text");
        }

        editText.setOnFocusChangeListener((v, hasFocus) -> onFocusChange());
        // Runs once at construction to set the initial look; in normal use this is the call that
        // clears firstTime.
        onFocusChange();
    }

    public void setHint(final CharSequence hint) {
        this.hint = hint;

        editLayoutBinding.editTextEditLayout.setHint(hint);
        editLayoutBinding.textViewEditLayoutHintLabel.setText(hint);

        onFocusChange();
    }

    void onFocusChange() {
        final ImageView iconImageView = editLayoutBinding.imageViewEditLayoutIcon;
        final TextView hintLabelTextView = editLayoutBinding.textViewEditLayoutHintLabel;
        final EditText editText = editLayoutBinding.editTextEditLayout;

        final boolean isEmpty = editText.getText().toString().isEmpty();
        final boolean isValid = isValid();

        // Focused: the label shows, the in-field hint is cleared, the focused background is set
        // and the soft keyboard is requested. The icon stays visible only if it currently shows
        // the regular icon, so an error or dropdown drawable is hidden while typing.
        if (editText.hasFocus()) {
            hintLabelTextView.setVisibility(VISIBLE);

            if (iconImageView.getDrawable() == icon) {
                iconImageView.setVisibility(VISIBLE);
            } else {
                iconImageView.setVisibility(INVISIBLE);
            }

            editText.setHint(null);
            setBackground(focusedBackground);

            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            // Unfocused: the hint sits inside the field only while it is empty, and the label
            // appears only for non-empty valid text, so an invalid value shows neither.
            editText.setHint(isEmpty ? hint : null);
            hintLabelTextView.setVisibility(isEmpty || !isValid ? GONE : VISIBLE);

            if (dropdown) {
                iconImageView.setVisibility(VISIBLE);

                iconImageView.setImageDrawable(checkDrawable);

                // The error replaces the dropdown drawable only after the first call, so a
                // dropdown starts with its normal arrow even if its empty value fails validation.
                if (!isValid && !firstTime) {
                    iconImageView.setImageDrawable(errorDrawable);
                }
            } else {
                if (locked) {
                    iconImageView.setVisibility(INVISIBLE);
                } else {
                    // Plain fields hide the icon on the first call; afterwards they show the
                    // regular icon when valid or the error drawable when not.
                    iconImageView.setVisibility(firstTime ? INVISIBLE : VISIBLE);
                    iconImageView.setImageDrawable(isValid ? icon : errorDrawable);
                }
            }

            if (locked) {
                setBackground(lockedBackground);
            } else {
                // A visible error drawable sets the red background and is then swapped back to the
                // regular icon when one exists. Example: an unlocked plain field whose validator
                // rejects its text ends, on a later call, with the red background and its regular
                // icon, or the error icon if none was set.
                if (iconImageView.getVisibility() == VISIBLE) {
                    if (iconImageView.getDrawable() == errorDrawable) {
                        iconImageView.setImageDrawable(icon != null ? icon : errorDrawable);
                        setBackground(errorBackground);
                    } else {
                        setBackground(normalBackground);
                    }
                } else {
                    setBackground(normalBackground);
                }
            }
        }

        // The right padding is reserved only while the icon is visible, so text does not run under
        // it; a hidden icon gives the text the full width.
        int iconPadding = iconImageView.getVisibility() == VISIBLE ?
                getResources().getDimensionPixelSize(R.dimen.default_padding) : 0;
        editText.setPadding(editText.getPaddingStart(), editText.getPaddingTop(), iconPadding,
                editText.getPaddingBottom());

        // The XML tint is reapplied on every pass because the icon drawable may just have been
        // swapped.
        ImageViewCompat.setImageTintList(iconImageView, iconTint);
        setIconPadding();

        firstTime = false;
    }

    public EditText getEditText() {
        return editLayoutBinding.editTextEditLayout;
    }

    public void setText(final CharSequence text) {
        editLayoutBinding.editTextEditLayout.setText(text);

        onFocusChange();
    }

    public void validate() {
        onFocusChange();
    }

    public boolean isValid() {
        final EditText editText = editLayoutBinding.editTextEditLayout;

        return validator == null || validator.isValid(editText.getText().toString());
    }

    public void setValidator(final Validator validator) {
        // Does not refresh the view; the new rule takes effect on the next onFocusChange, for
        // example through validate().
        this.validator = validator;
    }

    public void actAsDropdown() {
        dropdown = true;
        // The EditText becomes non-editable: with no focus, clicks or key listener there is no
        // typing or soft keyboard, and its touches are redirected to this layout's onTouchEvent.
        getEditText().setFocusable(false);
        getEditText().setFocusableInTouchMode(false);
        getEditText().setClickable(false);
        getEditText().setKeyListener(null);
        getEditText().setOnTouchListener((v, event) -> onTouchEvent(event));
        onFocusChange();
    }

    public void lock() {
        locked = true;
        // The input is locked down the same way as in actAsDropdown, but the locked flag makes
        // onFocusChange hide the icon and use the locked background regardless of validity.
        getEditText().setFocusable(false);
        getEditText().setFocusableInTouchMode(false);
        getEditText().setClickable(false);
        getEditText().setKeyListener(null);
        getEditText().setOnTouchListener((v, event) -> onTouchEvent(event));
        onFocusChange();
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final EditText editText = editLayoutBinding.editTextEditLayout;

        // Between onFocusChange passes, the in-field hint shows only while the label is hidden, so
        // this method never leaves both displaying the hint.
        editText.setHint(
                editLayoutBinding.textViewEditLayoutHintLabel.getVisibility() == VISIBLE
                        ? null : hint);
        editText.setTypeface(typeface);
    }

    public interface Validator {

        boolean isValid(String s);
    }

    public void setEditContentGravity(int gravity) {
        editLayoutBinding.linearLayoutEditContainer.setGravity(gravity);
        currentGravity = gravity;
        setIconPadding();
    }

    private void setIconPadding() {
        // Posted so the change runs later from the view's message queue. A non-centred gravity
        // pads the icon top and bottom by hintMargin and moves the label down by the same amount.
        post(() -> {
            final ImageView iconImageView = editLayoutBinding.imageViewEditLayoutIcon;

            if (currentGravity == Gravity.CENTER_VERTICAL) {
                iconImageView.setPadding(iconImageView.getPaddingLeft(), 0,
                        iconImageView.getPaddingRight(), 0);
                setLabelTopMargin(0);
            } else {
                iconImageView.setPadding(iconImageView.getPaddingLeft(), hintMargin,
                        iconImageView.getPaddingRight(), hintMargin);
                setLabelTopMargin(hintMargin);
            }
        });
    }

    private void setLabelTopMargin(int margin) {
        TextView label = editLayoutBinding.textViewEditLayoutHintLabel;
        // Only margin-capable layout params can carry a top margin, and other params are left
        // untouched; setting the params back requests a new layout.
        if (label.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams)label.getLayoutParams();
            params.topMargin = margin;
            label.setLayoutParams(params);
        }
    }
}
