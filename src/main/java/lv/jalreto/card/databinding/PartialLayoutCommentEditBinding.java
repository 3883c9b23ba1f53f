/*
 * Binds the comment input and its icon from the partial_layout_comment_edit layout, whose root is
 * a LinearLayout returned by getRoot. Both inflate overloads inflate the layout unattached,
 * optionally add it to parent, and then pass the new root to bind. bind finds the
 * TextInputEditText and the AppCompatImageView under the root, or throws naming the missing id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import lv.jalreto.card.R;

public final class PartialLayoutCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText partialLayoutEditComment;

  @NonNull
  public final AppCompatImageView partialLayoutImageComment;

  private PartialLayoutCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText partialLayoutEditComment,
      @NonNull AppCompatImageView partialLayoutImageComment) {
    this.rootView = rootView;
    this.partialLayoutEditComment = partialLayoutEditComment;
    this.partialLayoutImageComment = partialLayoutImageComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLayoutCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given. parent only supplies layout params, and the
    // flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.partial_layout_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLayoutCommentEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.partial_layout_edit_comment;
      TextInputEditText partialLayoutEditComment = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutEditComment == null) {
        break missingId;
      }

      id = R.id.partial_layout_image_comment;
      AppCompatImageView partialLayoutImageComment = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutImageComment == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. It runs after both lookups, so a
      // wrong root type shows up as a ClassCastException, not as the missing-id error.
      return new PartialLayoutCommentEditBinding((LinearLayout) rootView, partialLayoutEditComment,
          partialLayoutImageComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
