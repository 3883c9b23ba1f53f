/*
 * Gives typed access to a work-day row layout: a LinearLayout root holding a day text view and a
 * time text view. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds both text views by id and fails with a NullPointerException naming the first
 * one absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class PartialWorkDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView partialWorkDayDay;

  @NonNull
  public final AppCompatTextView partialWorkDayTime;

  private PartialWorkDayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView partialWorkDayDay, @NonNull AppCompatTextView partialWorkDayTime) {
    this.rootView = rootView;
    this.partialWorkDayDay = partialWorkDayDay;
    this.partialWorkDayTime = partialWorkDayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. When attachToParent is
    // true, the next step adds the view, and then parent must not be null.
    View root = inflater.inflate(R.layout.partial_work_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialWorkDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the view that was not found; day
    // is checked before time.
    missingId: {
      id = R.id.partial_work_day_day;
      AppCompatTextView partialWorkDayDay = ViewBindings.findChildViewById(rootView, id);
      if (partialWorkDayDay == null) {
        break missingId;
      }

      id = R.id.partial_work_day_time;
      AppCompatTextView partialWorkDayTime = ViewBindings.findChildViewById(rootView, id);
      if (partialWorkDayTime == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new PartialWorkDayBinding((LinearLayout) rootView, partialWorkDayDay,
          partialWorkDayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
