/*
 * Wraps the fargment_info_end_shopping layout in typed, non-null references to its two buttons,
 * its image and its title text under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each child by id. bind either builds the binding or throws naming the first
 * absent view, so any instance a caller holds has every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.vector.VectorAppCompatButton;
import lv.jalreto.card.common.view.vector.VectorAppCompatTextView;

/**
 * The constructor is private, so instances come only from bind (directly or through inflate); the
 * four view fields are final and keep the same objects for the binding's lifetime.
 */
public final class FargmentInfoEndShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VectorAppCompatButton btnBack;

  @NonNull
  public final VectorAppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView iconFinish;

  @NonNull
  public final VectorAppCompatTextView textTitle;

  private FargmentInfoEndShoppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull VectorAppCompatButton btnBack, @NonNull VectorAppCompatButton btnStart,
      @NonNull AppCompatImageView iconFinish, @NonNull VectorAppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.iconFinish = iconFinish;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FargmentInfoEndShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params, so the root comes back without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FargmentInfoEndShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attachment is
    // forced off so inflate returns the layout's own root, not the parent. The addView below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fargment_info_end_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FargmentInfoEndShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was not
    // found. With btnBack present and btnStart absent, the exception names btnStart.
    missingId: {
      id = R.id.btnBack;
      VectorAppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnStart;
      VectorAppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iconFinish;
      AppCompatImageView iconFinish = ViewBindings.findChildViewById(rootView, id);
      if (iconFinish == null) {
        break missingId;
      }

      id = R.id.textTitle;
      VectorAppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; it runs only after all
      // four children are found.
      return new FargmentInfoEndShoppingBinding((ConstraintLayout) rootView, btnBack, btnStart,
          iconFinish, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
