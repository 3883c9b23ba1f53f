/*
 * Declares the app's localization service and adds static helpers that walk a view tree and fill
 * in texts and hints. A view opts in through its tag: a TextView tag is one string key, and an
 * edit field tag has the form "textKey|hintKey". For each key, the helpers look up an Android
 * string resource with the same name. They pass it as the fallback to getString(key,
 * defaultValue), which lets the implementation return a translation or the bundled string.
 */
package lv.jalreto.card.common.localization;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.rxjava3.core.Completable;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.view.EditLayout;

public interface Localization {

    static void updateTexts(Context context, View view, Localization localization) {
        if (view instanceof ViewGroup) {
            recursiveLoopChildren(context, (ViewGroup) view, localization);
        } else {
            updateText(context, view, localization);
        }
    }

    static void recursiveLoopChildren(Context context, ViewGroup parent, Localization localization) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            final View child = parent.getChildAt(i);

            // An EditLayout is handled as a whole and not descended into. Its inner EditText gets
            // text and hint from the tag, and the second tag part also becomes the layout's own
            // hint.
            if (child instanceof EditLayout) {
                if (child.getTag() != null) {
                    final String tag = child.getTag().toString();
                    final EditText editText = ((EditLayout) child).getEditText();
                    setEditText(context, editText, tag, localization);

                    // Updating EditLayout hint
                    final String[] parts = tag.split("\\|");

                    if (parts.length == 2 && !TextUtils.isEmpty(parts[1])) {
                        // getIdentifier returns 0 when no resource has that name, and the fallback
                        // passed on is then null.
                        final int stringResId = context.getResources().getIdentifier(parts[1], "string", context.getPackageName());
                        ((EditLayout) child).setHint(localization.getString(parts[1], (stringResId > 0 ? context.getString(stringResId) : null)));
                    }
                }
            } else if (child instanceof ViewGroup) {
                recursiveLoopChildren(context, (ViewGroup) child, localization);
            } else {
                updateText(context, child, localization);
            }
        }
    }

    static void updateText(Context context, View view, Localization localization) {
        // Only TextViews with a tag are changed. EditTexts use the "text|hint" form, and every
        // other TextView uses the whole tag as one key.
        if (view instanceof TextView && view.getTag() != null) {
            final String tag = view.getTag().toString();

            if (view instanceof EditText) {
                setEditText(context, (EditText) view, tag, localization);
            } else {
                final int stringResId = context.getResources().getIdentifier(tag, "string", context.getPackageName());
                final CharSequence text = localization.getString(tag, (stringResId > 0 ? context.getString(stringResId) : null));

                ((TextView) view).setText(text);
            }
        }
    }

    static void setEditText(Context context, EditText view, String tag, Localization localization) {
        if (view == null || tag == null) {
            return;
        }

        // The -1 limit keeps empty parts, so "|email_hint" splits into "" and "email_hint" and
        // only the hint is set. A tag without exactly one bar, such as "email", is ignored here.
        final String[] parts = tag.split("\\|", -1);
        if (parts.length != 2) {
            return;
        }

        if (!TextUtils.isEmpty(parts[0])) {
            final int stringResId = context.getResources().getIdentifier(parts[0], "string", context.getPackageName());
            view.setText(localization.getString(parts[0], (stringResId > 0 ? context.getString(stringResId) : null)));
        }

        if (!TextUtils.isEmpty(parts[1])) {
            final int stringResId = context.getResources().getIdentifier(parts[1], "string", context.getPackageName());
            final CharSequence text = localization.getString(parts[1], (stringResId > 0 ? context.getString(stringResId) : null));

            if (view instanceof TextInputEditText) {
                final ViewParent parentView = view.getParent();

                // The hint goes to the enclosing TextInputLayout, if there is one
                if (parentView instanceof TextInputLayout) {
                    ((TextInputLayout) parentView).setHint(text);
                } else {
                    // When the direct parent is not a TextInputLayout, the grandparent is tried.
                    // If neither is one, the hint is not set anywhere.
                    final ViewParent grandParentView = parentView.getParent();

                    if (grandParentView instanceof TextInputLayout) {
                        ((TextInputLayout) grandParentView).setHint(text);
                    }
                }
            } else {
                view.setHint(text);
            }
        }
    }

    Completable downloadCompletable();

    void download();

    void update(Country country, Language language);

    CharSequence format(Context context, int resId, Object... arguments);

    CharSequence getString(Context context, int resId);

    /**
     * defaultValue may be null, as the helpers above pass when no matching resource exists.
     */
    CharSequence getString(String key, String defaultValue);

    CharSequence[] getStringArray(Context context, int resId);

    void setContent(Content content);

    Content getContent();

    /**
     * As LocalizationImpl applies these modes, DEFAULT looks keys up in the loaded translations
     * with the resource as fallback. RESOURCES returns the bundled Android strings, and KEYS
     * returns the keys themselves.
     */
    enum Content {
        DEFAULT,
        RESOURCES,
        KEYS
    }
}
