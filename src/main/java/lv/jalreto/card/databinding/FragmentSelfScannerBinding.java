/*
 * Binds the self-scanner fragment layout under a ConstraintLayout root. The children are an info
 * container, title, description and info texts, a QR icon, a scan layout, a scan line, a
 * navigation bar, a tabs layout, and list and QR tabs. inflate builds the tree and passes it to
 * bind, which finds eleven children in a fixed order and wraps the navigation child in its own
 * binding. bind creates the binding only when every lookup succeeds. The first missing child ends
 * the lookup and raises a NullPointerException naming its resource id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentSelfScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final AppCompatImageView iconQR;

  @NonNull
  public final FrameLayout qrScanLayout;

  @NonNull
  public final RelativeLayout scanLine;

  /**
   * Holds a nested binding rather than a plain view, so the navigation bar's own children are
   * reached through it.
   */
  @NonNull
  public final PartialViewNavigationBinding selfScanScannerNavigation;

  @NonNull
  public final TextView storeTabList;

  @NonNull
  public final TextView storeTabQr;

  @NonNull
  public final LinearLayout storeTabs;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textTitle;

  private FragmentSelfScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerInfo, @NonNull AppCompatImageView iconQR,
      @NonNull FrameLayout qrScanLayout, @NonNull RelativeLayout scanLine,
      @NonNull PartialViewNavigationBinding selfScanScannerNavigation,
      @NonNull TextView storeTabList, @NonNull TextView storeTabQr,
      @NonNull LinearLayout storeTabs, @NonNull TextView textDescription,
      @NonNull TextView textInfo, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.iconQR = iconQR;
    this.qrScanLayout = qrScanLayout;
    this.scanLine = scanLine;
    this.selfScanScannerNavigation = selfScanScannerNavigation;
    this.storeTabList = storeTabList;
    this.storeTabQr = storeTabQr;
    this.storeTabs = storeTabs;
    this.textDescription = textDescription;
    this.textInfo = textInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Passing attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_self_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfScannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every lookup below sets id first and breaks out on null. That is how the error path knows
    // which view was missing.
    missingId: {
      id = R.id.containerInfo;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.iconQR;
      AppCompatImageView iconQR = ViewBindings.findChildViewById(rootView, id);
      if (iconQR == null) {
        break missingId;
      }

      id = R.id.qr_scan_layout;
      FrameLayout qrScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrScanLayout == null) {
        break missingId;
      }

      id = R.id.scanLine;
      RelativeLayout scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.self_scan_scanner_navigation;
      View selfScanScannerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (selfScanScannerNavigation == null) {
        break missingId;
      }
      // PartialViewNavigationBinding.bind runs its own lookups inside the navigation child before
      // the remaining children here are searched.
      PartialViewNavigationBinding binding_selfScanScannerNavigation = PartialViewNavigationBinding.bind(selfScanScannerNavigation);

      // The list tab, the QR tab and the tabs layout are three separate required lookups, and any
      // one of them missing fails the whole bind.
      id = R.id.store_tab_list;
      TextView storeTabList = ViewBindings.findChildViewById(rootView, id);
      if (storeTabList == null) {
        break missingId;
      }

      id = R.id.store_tab_qr;
      TextView storeTabQr = ViewBindings.findChildViewById(rootView, id);
      if (storeTabQr == null) {
        break missingId;
      }

      id = R.id.store_tabs;
      LinearLayout storeTabs = ViewBindings.findChildViewById(rootView, id);
      if (storeTabs == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSelfScannerBinding((ConstraintLayout) rootView, containerInfo, iconQR,
          qrScanLayout, scanLine, binding_selfScanScannerNavigation, storeTabList, storeTabQr,
          storeTabs, textDescription, textInfo, textTitle);
    }
    // For example, if textInfo is absent, id is R.id.textInfo. Every view before it was found and
    // textTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
