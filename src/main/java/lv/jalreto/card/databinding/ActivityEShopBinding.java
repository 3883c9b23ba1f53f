/*
 * Gives typed access to the views of the activity_e_shop layout so callers do not repeat id
 * lookups. Both inflate overloads end in bind, and an already inflated root can also be passed to
 * bind directly. bind looks up each required child by id in a fixed order. It either returns a
 * binding with every field filled or throws an exception naming the first id it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

@SuppressWarnings("unused")
public final class ActivityEShopBinding implements ViewBinding {
    /**
     * Same object as rootViewGroup; getRoot is the typed way to read it.
     */
    @NonNull
    private final SecureLinearLayout rootView;

    @NonNull
    public final FrameLayout acEShopWebContainer;

    @NonNull
    public final AppCompatImageButton eShopButtonBack;

    @NonNull
    public final LinearLayout eShopButtonExit;

    @NonNull
    public final AppCompatImageButton eShopButtonForward;

    @NonNull
    public final SecureLinearLayout rootViewGroup;

    private ActivityEShopBinding(@NonNull SecureLinearLayout rootView,
            @NonNull FrameLayout acEShopWebContainer,
            @NonNull AppCompatImageButton eShopButtonBack,
            @NonNull LinearLayout eShopButtonExit,
            @NonNull AppCompatImageButton eShopButtonForward,
            @NonNull SecureLinearLayout rootViewGroup) {
        this.rootView = rootView;
        this.acEShopWebContainer = acEShopWebContainer;
        this.eShopButtonBack = eShopButtonBack;
        this.eShopButtonExit = eShopButtonExit;
        this.eShopButtonForward = eShopButtonForward;
        this.rootViewGroup = rootViewGroup;
    }

    @NonNull
    @Override
    public SecureLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build the root's layout params from, so
        // the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false because an attaching inflate returns the parent rather than the
        // inflated view, and bind needs the layout's own root; the parent still supplies layout
        // params.
        View root = inflater.inflate(R.layout.activity_e_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEShopBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw below, and id keeps the value
        // of the lookup that failed.
        missingId: {
            id = R.id.ac_e_shop_web_container;
            FrameLayout acEShopWebContainer = ViewBindings.findChildViewById(rootView, id);
            if (acEShopWebContainer == null) {
                break missingId;
            }

            id = R.id.e_shop_button_back;
            AppCompatImageButton eShopButtonBack = ViewBindings.findChildViewById(rootView, id);
            if (eShopButtonBack == null) {
                break missingId;
            }

            id = R.id.e_shop_button_exit;
            LinearLayout eShopButtonExit = ViewBindings.findChildViewById(rootView, id);
            if (eShopButtonExit == null) {
                break missingId;
            }

            id = R.id.e_shop_button_forward;
            AppCompatImageButton eShopButtonForward = ViewBindings.findChildViewById(rootView, id);
            if (eShopButtonForward == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a SecureLinearLayout, so bind only
            // accepts a root of this type.
            SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

            return new ActivityEShopBinding((SecureLinearLayout) rootView, acEShopWebContainer,
                    eShopButtonBack, eShopButtonExit, eShopButtonForward, rootViewGroup);
        }
        // Example: if e_shop_button_exit is absent, the first two lookups succeed, id is set to
        // R.id.e_shop_button_exit, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
