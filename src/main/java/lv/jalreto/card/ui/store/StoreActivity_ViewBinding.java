/*
 * Connects a StoreActivity to its layout with ButterKnife. The constructor looks up each view by
 * resource id, stores it in a field of the activity, and attaches click and touch listeners that
 * forward to the activity's handler methods. The views carrying listeners are also kept in this
 * class so that unbind can detach them. Binding needs the layout already in place, and unbind may
 * run only once; after it, the activity's view fields are null.
 */
package lv.jalreto.card.ui.store;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class StoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. Unbind sets this to null, which is how a second unbind is detected.
   */
  private StoreActivity target;

  /**
   * Views with listeners are kept here apart from the activity's fields, because unbind still
   * needs them after it has nulled the activity's references.
   */
  private View callClickView;

  private View mailClickView;

  private View directionsClickView;

  private View scrollTouchView;

  public StoreActivity_ViewBinding(StoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StoreActivity_ViewBinding(final StoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout change therefore fails at bind time rather
    // than showing up later as a null field.
    target.overlayFrameLayout = Utils.findRequiredViewAsType(source, R.id.ac_store_overlay, "field 'overlayFrameLayout'", FrameLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.ac_store_name, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.ac_store_address, "field 'addressTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.ac_store_distance, "field 'distanceTextView'", TextView.class);
    target.contactButtonContainer = Utils.findRequiredViewAsType(source, R.id.ac_store_contact_button_container, "field 'contactButtonContainer'", LinearLayout.class);
    // The call button is both stored in a field and wired to onCallClick. The debouncing listener
    // drops taps that arrive in quick succession, so a burst of taps triggers one call action.
    view = Utils.findRequiredView(source, R.id.ac_store_call, "field 'callButton' and method 'onCallClick'");
    target.callButton = Utils.castView(view, R.id.ac_store_call, "field 'callButton'", Button.class);
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_store_mail, "field 'mailButton' and method 'onMailClick'");
    target.mailButton = Utils.castView(view, R.id.ac_store_mail, "field 'mailButton'", Button.class);
    mailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_store_directions, "field 'directionsButton' and method 'onDirectionsClick'");
    target.directionsButton = Utils.castView(view, R.id.ac_store_directions, "field 'directionsButton'", Button.class);
    directionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDirectionsClick();
      }
    });
    target.specialWorkDaysSeparatorView = Utils.findRequiredView(source, R.id.ac_store_special_work_days_separator, "field 'specialWorkDaysSeparatorView'");
    target.workDaysSeparatorView = Utils.findRequiredView(source, R.id.ac_store_work_days_separator, "field 'workDaysSeparatorView'");
    target.specialWorkDaysContainer = Utils.findRequiredViewAsType(source, R.id.ac_store_special_work_days_container, "field 'specialWorkDaysContainer'", LinearLayout.class);
    target.workDaysContainer = Utils.findRequiredViewAsType(source, R.id.ac_store_work_days_container, "field 'workDaysContainer'", LinearLayout.class);
    target.parkingImageView = Utils.findRequiredViewAsType(source, R.id.ac_store_parking, "field 'parkingImageView'", ImageView.class);
    target.pickupImageView = Utils.findRequiredViewAsType(source, R.id.ac_store_pick_up, "field 'pickupImageView'", ImageView.class);
    target.driveInImageView = Utils.findRequiredViewAsType(source, R.id.ac_store_drive_in, "field 'driveInImageView'", ImageView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.ac_store_type_icon, "field 'iconImageView'", ImageView.class);
    // The scroll view gets no field; only its touch events are forwarded. The boolean returned by
    // onTouch decides whether the event counts as consumed, which stops the view's own handling.
    view = Utils.findRequiredView(source, R.id.ac_store_scroll_view, "method 'onTouch'");
    scrollTouchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    // These are the same four image views as the single fields, gathered in the order type icon,
    // parking, pick-up, drive-in. Required lookups never return null, so the null filtering keeps
    // all four.
    target.icons = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.ac_store_type_icon, "field 'icons'"),
        Utils.findRequiredView(source, R.id.ac_store_parking, "field 'icons'"),
        Utils.findRequiredView(source, R.id.ac_store_pick_up, "field 'icons'"),
        Utils.findRequiredView(source, R.id.ac_store_drive_in, "field 'icons'"));
  }

  @Override
  public void unbind() {
    StoreActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayFrameLayout = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.distanceTextView = null;
    target.contactButtonContainer = null;
    target.callButton = null;
    target.mailButton = null;
    target.directionsButton = null;
    target.specialWorkDaysSeparatorView = null;
    target.workDaysSeparatorView = null;
    target.specialWorkDaysContainer = null;
    target.workDaysContainer = null;
    target.parkingImageView = null;
    target.pickupImageView = null;
    target.driveInImageView = null;
    target.iconImageView = null;
    target.icons = null;

    // Listeners are removed so that these views no longer reach the activity through them.
    callClickView.setOnClickListener(null);
    callClickView = null;
    mailClickView.setOnClickListener(null);
    mailClickView = null;
    directionsClickView.setOnClickListener(null);
    directionsClickView = null;
    scrollTouchView.setOnTouchListener(null);
    scrollTouchView = null;
  }
}
