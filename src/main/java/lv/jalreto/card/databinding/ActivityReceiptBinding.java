/*
 * Binds the activity_receipt layout: bind looks up nine required children by id, one of them a
 * navigation subtree wrapped in a nested binding, and stores them with the root in final fields.
 * The inflate overloads inflate the layout and pass its root to bind. Fields and constructor
 * arguments follow name order, which places rootViewGroup between the navigation binding and the
 * savings text view. A missing id or a root of the wrong class throws, so a returned instance has
 * every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.TintedProgressBar;

public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and rootViewGroup holds the same object.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatButton downloadButton;

  @NonNull
  public final AppCompatTextView earnedAmountTextView;

  /**
   * Project progress bar class; it is found by id like the other views and is not created here.
   */
  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final AppCompatTextView purchaseAmountTextView;

  /**
   * The image view comes from the subsampling-scale-image-view library.
   */
  @NonNull
  public final SubsamplingScaleImageView receiptImageView;

  @NonNull
  public final PartialViewNavigationCloseBinding receiptNavigation;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  @NonNull
  public final AppCompatTextView savingsAmountTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView usedAmountTextView;

  /**
   * Private so only bind can build an instance; argument order must match the call in bind, where
   * rootViewGroup comes ninth.
   */
  private ActivityReceiptBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatButton downloadButton,
      @NonNull AppCompatTextView earnedAmountTextView, @NonNull TintedProgressBar progressBar,
      @NonNull AppCompatTextView purchaseAmountTextView,
      @NonNull SubsamplingScaleImageView receiptImageView,
      @NonNull PartialViewNavigationCloseBinding receiptNavigation,
      @NonNull SecureLinearLayout rootViewGroup, @NonNull AppCompatTextView savingsAmountTextView,
      @NonNull AppCompatTextView storeNameTextView,
      @NonNull AppCompatTextView usedAmountTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.downloadButton = downloadButton;
    this.earnedAmountTextView = earnedAmountTextView;
    this.progressBar = progressBar;
    this.purchaseAmountTextView = purchaseAmountTextView;
    this.receiptImageView = receiptImageView;
    this.receiptNavigation = receiptNavigation;
    this.rootViewGroup = rootViewGroup;
    this.savingsAmountTextView = savingsAmountTextView;
    this.storeNameTextView = storeNameTextView;
    this.usedAmountTextView = usedAmountTextView;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than the parent, so bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out leaves id naming the first view that was not
    // found, and later ids are not searched.
    missingId: {
      id = R.id.date_text_view;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.download_button;
      AppCompatButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.earned_amount_text_view;
      AppCompatTextView earnedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // progress_bar throws ClassCastException instead of reaching the null check.
      TintedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_amount_text_view;
      AppCompatTextView purchaseAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountTextView == null) {
        break missingId;
      }

      id = R.id.receipt_image_view;
      SubsamplingScaleImageView receiptImageView = ViewBindings.findChildViewById(rootView, id);
      if (receiptImageView == null) {
        break missingId;
      }

      id = R.id.receipt_navigation;
      View receiptNavigation = ViewBindings.findChildViewById(rootView, id);
      if (receiptNavigation == null) {
        break missingId;
      }
      // Built as soon as the navigation view is found, before the last three ids are searched.
      PartialViewNavigationCloseBinding binding_receiptNavigation = PartialViewNavigationCloseBinding.bind(receiptNavigation);

      // The root is cast here, in rootViewGroup's place in name order, so a root that is not a
      // SecureLinearLayout throws ClassCastException before savings, store name and used amount
      // are searched.
      SecureLinearLayout rootViewGroup1 = (SecureLinearLayout) rootView;

      id = R.id.savings_amount_text_view;
      AppCompatTextView savingsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (savingsAmountTextView == null) {
        break missingId;
      }

      id = R.id.store_name_text_view;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.used_amount_text_view;
      AppCompatTextView usedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedAmountTextView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as rootViewGroup1.
      return new ActivityReceiptBinding((SecureLinearLayout) rootView, dateTextView, downloadButton,
          earnedAmountTextView, progressBar, purchaseAmountTextView, receiptImageView,
          binding_receiptNavigation, rootViewGroup1, savingsAmountTextView, storeNameTextView,
          usedAmountTextView);
    }
    // Example: if store_name_text_view is missing, the eight lookups before it succeed, id holds
    // R.id.store_name_text_view, used_amount_text_view is never searched, and the message ends
    // with the store name view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
