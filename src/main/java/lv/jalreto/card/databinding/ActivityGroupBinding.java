/*
 * Wraps the activity_group layout in typed, non-null fields: two text views, the invite button,
 * the member list and two included sub-layouts, each held as a nested binding. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * looks up each required child by ID in a fixed order and throws a NullPointerException naming the
 * first one absent, so an instance is never built with a null view.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class ActivityGroupBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind passes the same object as rootViewGroup.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatTextView groupExpandTextView;

  @NonNull
  public final AppCompatTextView groupInfoTextView;

  @NonNull
  public final AppCompatButton groupInviteButton;

  @NonNull
  public final RecyclerView groupMembersRecyclerView;

  /**
   * Nested binding built from the view found under group_navigation, exposing that included
   * layout's own children.
   */
  @NonNull
  public final PartialViewNavigationDefaultBinding groupNavigation;

  @NonNull
  public final PartialViewProgressBinding groupProgressViewGroup;

  @NonNull
  public final SecureLinearLayout rootViewGroup;

  private ActivityGroupBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatTextView groupExpandTextView, @NonNull AppCompatTextView groupInfoTextView,
      @NonNull AppCompatButton groupInviteButton, @NonNull RecyclerView groupMembersRecyclerView,
      @NonNull PartialViewNavigationDefaultBinding groupNavigation,
      @NonNull PartialViewProgressBinding groupProgressViewGroup,
      @NonNull SecureLinearLayout rootViewGroup) {
    this.rootView = rootView;
    this.groupExpandTextView = groupExpandTextView;
    this.groupInfoTextView = groupInfoTextView;
    this.groupInviteButton = groupInviteButton;
    this.groupMembersRecyclerView = groupMembersRecyclerView;
    this.groupNavigation = groupNavigation;
    this.groupProgressViewGroup = groupProgressViewGroup;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. The parent still supplies layout params, and attaching is
    // done by hand below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. For
      // example, if only group_info_text_view is absent, the first lookup passes, id becomes
      // R.id.group_info_text_view, and that name is reported.
      id = R.id.group_expand_text_view;
      AppCompatTextView groupExpandTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupExpandTextView == null) {
        break missingId;
      }

      id = R.id.group_info_text_view;
      AppCompatTextView groupInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoTextView == null) {
        break missingId;
      }

      id = R.id.group_invite_button;
      AppCompatButton groupInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (groupInviteButton == null) {
        break missingId;
      }

      id = R.id.group_members_recycler_view;
      RecyclerView groupMembersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupMembersRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_navigation;
      View groupNavigation = ViewBindings.findChildViewById(rootView, id);
      if (groupNavigation == null) {
        break missingId;
      }
      PartialViewNavigationDefaultBinding binding_groupNavigation = PartialViewNavigationDefaultBinding.bind(groupNavigation);

      id = R.id.group_progress_view_group;
      View groupProgressViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressViewGroup == null) {
        break missingId;
      }
      PartialViewProgressBinding binding_groupProgressViewGroup = PartialViewProgressBinding.bind(groupProgressViewGroup);

      // A root of any other type fails this cast with ClassCastException rather than the
      // missing-view error; rootView and rootViewGroup are the same object.
      SecureLinearLayout rootViewGroup = (SecureLinearLayout) rootView;

      return new ActivityGroupBinding((SecureLinearLayout) rootView, groupExpandTextView,
          groupInfoTextView, groupInviteButton, groupMembersRecyclerView, binding_groupNavigation,
          binding_groupProgressViewGroup, rootViewGroup);
    }
    // Reached only by breaking out of the block; getResourceName yields the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
