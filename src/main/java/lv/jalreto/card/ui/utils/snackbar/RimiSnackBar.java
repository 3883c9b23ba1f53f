/*
 * Shows a custom bottom bar built on the Material transient bar, with a green rounded background
 * and a settable title. make walks up from any view to a CoordinatorLayout, or else to the highest
 * ViewGroup, then inflates the snackbar layout into that parent and builds the bar. setTitle
 * returns the bar so calls can be chained.
 */
package lv.jalreto.card.ui.utils.snackbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import lv.jalreto.card.R;

public class RimiSnackBar extends BaseTransientBottomBar<RimiSnackBar> {

    public RimiSnackBar(
        @NonNull final ViewGroup parent,
        @NonNull final RimiSnackBarView content
    ) {
        // The inflated view is passed twice, as the bar's content and as the callback that
        // receives the show and hide animation calls, so RimiSnackBarView has to serve both roles.
        super(parent, content, content);

        getView().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_green_round));
        // Padding is cleared so only the inflated layout sets the spacing inside the rounded
        // background.
        getView().setPadding(0, 0, 0, 0);
    }

    @NonNull
    public RimiSnackBar setTitle(@NonNull final String msg) {
        // The layout must contain a TextView with the id title.
        final TextView view = (TextView) getView().findViewById(R.id.title);
        view.setText(msg);

        return this;
    }


    /**
     * For example, a button inside a FrameLayout inside a CoordinatorLayout returns the
     * CoordinatorLayout. With no coordinator, the highest ViewGroup is returned, and a null view
     * gives null.
     */
    @Nullable
    static ViewGroup findSuitableParent(@Nullable View view) {
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            }

            // Remember the current view, so the top-most one ends up as the fallback
            if (view instanceof ViewGroup) {
                fallback = (ViewGroup) view;
            }

            if (view != null) {
                // Crawl up the view hierarchy
                final ViewParent parent = view.getParent();
                view = parent instanceof View
                    ? (View) parent
                    : null;
            }
        } while (view != null);

        // No CoordinatorLayout found, so use the root of the hierarchy
        return fallback;
    }

    public static RimiSnackBar make(@NonNull final View view) {
        final ViewGroup parent = findSuitableParent(view);
        // Null here means no ViewGroup was found anywhere on the path to the root.
        if (parent == null) {
            throw new IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            );
        }

        final LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // The root is not attached here, since the bar adds the content itself, and the layout's
        // root must be a RimiSnackBarView for this cast to succeed.
        final RimiSnackBarView content = (RimiSnackBarView) inflater.inflate(
            R.layout.layout_snackbar,
            parent,
            false
        );


        return new RimiSnackBar(parent, content);
    }
}
