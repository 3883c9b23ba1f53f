/*
 * Holds typed references to the views of the transactions screen layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or wrap an existing view tree with bind. Both routes end in bind, which finds each
 * required child by id and hands the results to the private constructor. All fields are final and
 * set once, so a binding stays tied to the tree it was built from. If a required child is absent,
 * bind throws a NullPointerException naming that id and returns no partial binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;
import lv.jalreto.card.common.view.LottieSwipeRefreshLayout;

public final class ActivityTransactionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to SecureLinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageButton navigationBackImageButton;

  @NonNull
  public final AppCompatImageButton navigationSettingsImageButton;

  @NonNull
  public final AppCompatTextView navigationTitleTextView;

  /**
   * Same object as rootView: bind takes it by casting the root, because the child search never
   * matches the root itself.
   */
  @NonNull
  public final SecureLinearLayout rootViewGroup;

  @NonNull
  public final AppCompatImageView transactionsCardImageView;

  @NonNull
  public final AppCompatTextView transactionsCardNumberTextView;

  @NonNull
  public final LinearLayout transactionsCardNumberViewGroup;

  @NonNull
  public final FrameLayout transactionsFilterViewGroup;

  @NonNull
  public final AppCompatTextView transactionsNameTextView;

  @NonNull
  public final AppCompatTextView transactionsNoTransactionTextView;

  /**
   * Binding of an included sub-layout rather than a single view; its own children are reached
   * through it.
   */
  @NonNull
  public final PartialViewProgressBinding transactionsProgress;

  @NonNull
  public final RecyclerView transactionsRecyclerView;

  @NonNull
  public final AppCompatImageButton transactionsScrollToTopImageButton;

  @NonNull
  public final LottieSwipeRefreshLayout transactionsSwipeRefreshLayout;

  @NonNull
  public final AppCompatTextView transactionsViewBadgeTextView;

  /**
   * Private, so each instance comes from bind after every argument has passed its null check.
   */
  private ActivityTransactionsBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageButton navigationBackImageButton,
      @NonNull AppCompatImageButton navigationSettingsImageButton,
      @NonNull AppCompatTextView navigationTitleTextView,
      @NonNull SecureLinearLayout rootViewGroup,
      @NonNull AppCompatImageView transactionsCardImageView,
      @NonNull AppCompatTextView transactionsCardNumberTextView,
      @NonNull LinearLayout transactionsCardNumberViewGroup,
      @NonNull FrameLayout transactionsFilterViewGroup,
      @NonNull AppCompatTextView transactionsNameTextView,
      @NonNull AppCompatTextView transactionsNoTransactionTextView,
      @NonNull PartialViewProgressBinding transactionsProgress,
      @NonNull RecyclerView transactionsRecyclerView,
      @NonNull AppCompatImageButton transactionsScrollToTopImageButton,
      @NonNull LottieSwipeRefreshLayout transactionsSwipeRefreshLayout,
      @NonNull AppCompatTextView transactionsViewBadgeTextView) {
    this.rootView = rootView;
    this.navigationBackImageButton = navigationBackImageButton;
    this.navigationSettingsImageButton = navigationSettingsImageButton;
    this.navigationTitleTextView = navigationTitleTextView;
    this.rootViewGroup = rootViewGroup;
    this.transactionsCardImageView = transactionsCardImageView;
    this.transactionsCardNumberTextView = transactionsCardNumberTextView;
    this.transactionsCardNumberViewGroup = transactionsCardNumberViewGroup;
    this.transactionsFilterViewGroup = transactionsFilterViewGroup;
    this.transactionsNameTextView = transactionsNameTextView;
    this.transactionsNoTransactionTextView = transactionsNoTransactionTextView;
    this.transactionsProgress = transactionsProgress;
    this.transactionsRecyclerView = transactionsRecyclerView;
    this.transactionsScrollToTopImageButton = transactionsScrollToTopImageButton;
    this.transactionsSwipeRefreshLayout = transactionsSwipeRefreshLayout;
    this.transactionsViewBadgeTextView = transactionsViewBadgeTextView;
  }

  /**
   * Returns the concrete SecureLinearLayout type, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it while still not
   * attaching. Attachment is a separate addView, done only when attachToParent is true, so that
   * case needs a non-null parent.
   */
  @NonNull
  public static ActivityTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order the fields are declared, so when several views are missing the error
   * names the earliest one in that order.
   */
  @NonNull
  public static ActivityTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // every failure shares one exit without a flag.
    missingId: {
      id = R.id.navigation_back_image_button;
      // findChildViewById searches below the root and returns null for an absent id instead of
      // throwing.
      AppCompatImageButton navigationBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_settings_image_button;
      AppCompatImageButton navigationSettingsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettingsImageButton == null) {
        break missingId;
      }

      id = R.id.navigation_title_text_view;
      AppCompatTextView navigationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigationTitleTextView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by lookup, since the child search skips the root.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      id = R.id.transactions_card_image_view;
      AppCompatImageView transactionsCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCardImageView == null) {
        break missingId;
      }

      id = R.id.transactions_card_number_text_view;
      AppCompatTextView transactionsCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.transactions_card_number_view_group;
      LinearLayout transactionsCardNumberViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCardNumberViewGroup == null) {
        break missingId;
      }

      id = R.id.transactions_filter_view_group;
      FrameLayout transactionsFilterViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterViewGroup == null) {
        break missingId;
      }

      id = R.id.transactions_name_text_view;
      AppCompatTextView transactionsNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsNameTextView == null) {
        break missingId;
      }

      id = R.id.transactions_no_transaction_text_view;
      AppCompatTextView transactionsNoTransactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsNoTransactionTextView == null) {
        break missingId;
      }

      id = R.id.transactions_progress;
      // Found as a plain View because the id marks an included layout, whose contents are bound on
      // the next line.
      View transactionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionsProgress == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so PartialViewProgressBinding.bind is never
      // passed null.
      PartialViewProgressBinding binding_transactionsProgress = PartialViewProgressBinding.bind(transactionsProgress);

      id = R.id.transactions_recycler_view;
      RecyclerView transactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactions_scroll_to_top_image_button;
      AppCompatImageButton transactionsScrollToTopImageButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsScrollToTopImageButton == null) {
        break missingId;
      }

      id = R.id.transactions_swipe_refresh_layout;
      LottieSwipeRefreshLayout transactionsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactions_view_badge_text_view;
      AppCompatTextView transactionsViewBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsViewBadgeTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new ActivityTransactionsBinding((SecureLinearLayout) rootView,
          navigationBackImageButton, navigationSettingsImageButton, navigationTitleTextView,
          rootViewGroup, transactionsCardImageView, transactionsCardNumberTextView,
          transactionsCardNumberViewGroup, transactionsFilterViewGroup, transactionsNameTextView,
          transactionsNoTransactionTextView, binding_transactionsProgress, transactionsRecyclerView,
          transactionsScrollToTopImageButton, transactionsSwipeRefreshLayout,
          transactionsViewBadgeTextView);
    }
    // getResourceName turns the numeric id into package:type/name form. For example, if only the
    // title view is missing, id still holds R.id.navigation_title_text_view and the message ends
    // in id/navigation_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
